package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTable;

/**
 * Insert adds a blank row after the selected one (at the end when none is selected); Delete
 * empties the selected row as an edit would, so numbering and totals follow.
 */
class TableKeyListener extends KeyAdapter
{
    CBTabela tab;

    TableKeyListener(CBTabela tab)
    {
        this.tab=tab;
    }

    public void keyPressed(KeyEvent e)
    {
        JTable t=(JTable)e.getSource();
        int row=t.getSelectedRow();
        if(e.getKeyCode()==KeyEvent.VK_INSERT){
            // With row 2 selected, the blank row goes in at index 3, and only that index is
            // announced.
            int n=row<0 ? tab.dados.size() : row+1;
            tab.dados.add(n,tab.linha_vazia());
            tab.fireTableRowsInserted(n,n);
            e.consume();
        }
        else if(e.getKeyCode()==KeyEvent.VK_DELETE && row>=0){
            for(int c=0;c<tab.cols.length;c++)
                if(tab.cols[c].editable) tab.setValueAt("",row,c);
            e.consume();
        }
    }
}
