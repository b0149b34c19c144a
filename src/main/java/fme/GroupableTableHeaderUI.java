/*
 * Paints a table header made of several rows of cells. Each cell is given as a view column, a
 * header row, a column span, a row span and a text. setH must be called with the row count and the
 * table before sizing or painting, because the row height is measured with the header's default
 * renderer for that table. The preferred height is rows times that height, and each cell's x and
 * width come from adding up the column widths in the column model.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

/**
 * A header of several rows whose cells may span view columns and header rows.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI
{
    int rows=1;
    JTable table;
    /**
     * Each entry is {col, row, colspan, rowspan}; texts holds its text at the same index.
     */
    ArrayList<int[]> cells=new ArrayList<int[]>();
    ArrayList<String> texts=new ArrayList<String>();

    void setH(int rows,JTable table)
    {
        this.rows=rows;
        this.table=table;
    }

    void add_col(int col,int row,int colspan,int rowspan,String text)
    {
        cells.add(new int[]{col,row,colspan,rowspan});
        texts.add(text);
    }

    int altura_linha()
    {
        // One header row is as tall as the renderer's preferred height for a one-character sample.
        return header.getDefaultRenderer().getTableCellRendererComponent(table,"X",false,false,-1,0).getPreferredSize().height;
    }

    public Dimension getPreferredSize(JComponent c)
    {
        return new Dimension(header.getColumnModel().getTotalColumnWidth(),rows*altura_linha());
    }

    public void paint(Graphics g,JComponent c)
    {
        TableColumnModel cm=header.getColumnModel();
        int h=altura_linha();
        for(int i=0;i<cells.size();i++){
            int[] k=cells.get(i);
            // A cell that reaches past the current number of view columns, as can happen once
            // columns are hidden, is skipped rather than painted.
            if(k[0]+k[2]>cm.getColumnCount()) continue;
            int x=0,w=0;
            // For example, with widths 100, 50 and 80, a cell at col 1 with colspan 2 gets x 100
            // and width 130.
            for(int j=0;j<k[0];j++) x+=cm.getColumn(j).getWidth();
            for(int j=k[0];j<k[0]+k[2];j++) w+=cm.getColumn(j).getWidth();
            Component r=header.getDefaultRenderer().getTableCellRendererComponent(table,texts.get(i),false,false,-1,k[0]);
            rendererPane.paintComponent(g,r,header,x,k[1]*h,w,k[3]*h,true);
        }
        // Drops the renderer components the pane keeps after painting them.
        rendererPane.removeAll();
    }
}
