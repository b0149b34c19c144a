/*
 * Sets up the on-screen columns of a JTable that shows a CBTabela. The constructor takes every
 * column marked not visible out of the view. The set_col_ methods give a column a renderer with an
 * alignment and a preferred width, and the combo variants also give it an editor filled from a
 * CTabela. Columns are named by their model index and converted to the view index on each lookup,
 * so calls keep working after hidden columns are gone. width must be set before any set_col_ call,
 * because each width is share times width.
 */
package fme;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Lays out a table's columns: col is the model index, the width is share x width. Hidden columns
 * leave the view.
 */
class CHTabHandler
{
    int width;
    CBTabela tab;
    JTable table;

    CHTabHandler(CBTabela tab,JTable table)
    {
        this.tab=tab;
        this.table=table;
        // Each hidden column is found through its model index, so taking one out of the view does
        // not change which column the next lookup finds.
        for(int c=tab.cols.length-1;c>=0;c--)
            if(!tab.cols[c].visible) table.removeColumn(column(c));
    }

    TableColumn column(int col)
    {
        // For a column no longer in the view, convertColumnIndexToView gives -1 and getColumn
        // fails, so only visible columns may be passed here.
        return table.getColumnModel().getColumn(table.convertColumnIndexToView(col));
    }

    void set_col_text(int col,double share,String align)
    {
        DefaultTableCellRenderer r=new DefaultTableCellRenderer();
        // Any align other than "C" or "R", null included, gives LEADING.
        r.setHorizontalAlignment("C".equals(align) ? SwingConstants.CENTER : "R".equals(align) ? SwingConstants.RIGHT : SwingConstants.LEADING);
        column(col).setCellRenderer(r);
        // The width is truncated: share 0.25 with width 606 gives (int)151.5 = 151. While width is
        // still 0, every column gets 0.
        column(col).setPreferredWidth((int)(share*width));
    }

    SteppedComboBox set_col_comboS(int col,double share,String align,CTabela t,int shown_col,int popup_width)
    {
        set_col_text(col,share,align);
        SteppedComboBox cbo=new SteppedComboBox(popup_width);
        cbo.setFont(table.getFont());
        // The combo gets a blank first item, then the shown_col value of each row that passes the
        // table's current filter.
        t._populateComboBox(cbo,shown_col);
        column(col).setCellEditor(new DefaultCellEditor(cbo));
        return cbo;
    }

    // The combo is filled again by the table for the row about to be edited.
    SteppedComboBox set_col_comboFD(int col,double share,String align,CTabela t,int shown_col,int popup_width)
    {
        final SteppedComboBox cbo=set_col_comboS(col,share,align,t,shown_col,popup_width);
        // Replaces the editor that set_col_comboS installed, so the combo is filled again for the
        // edited row each time editing starts.
        column(col).setCellEditor(new DefaultCellEditor(cbo){
            public Component getTableCellEditorComponent(JTable table,Object value,boolean selected,int row,int c)
            {
                Component comp=super.getTableCellEditorComponent(table,value,selected,row,c);
                tab._filter_populate_estabs(cbo,row);
                return comp;
            }
        });
        return cbo;
    }
}
