package fme;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * A table whose tooltip shows the text of the cell under the mouse. h is the header's height
 * (-1 no header, 0 the default); the header is at least width wide.
 */
public class JTable_Tip extends JTable
{
    private static final long serialVersionUID = 1L;
    int h;
    int width;

    public JTable_Tip()
    {
        this(0);
    }

    public JTable_Tip(int h)
    {
        this(h,0);
    }

    public JTable_Tip(int h,int width)
    {
        super();
        this.h=h;
        this.width=width;
        // h below 0 gives no header. Otherwise columns cannot be dragged, so view order stays as
        // built.
        if(h<0) setTableHeader(null);
        else getTableHeader().setReorderingAllowed(false);
    }

    protected JTableHeader createDefaultTableHeader()
    {
        return new JTableHeader(columnModel){
            private static final long serialVersionUID = 1L;
            public Dimension getPreferredSize()
            {
                Dimension d=super.getPreferredSize();
                // h of 0 keeps the default height. width only raises the header width: columns
                // totalling 500 with width 606 give 606.
                if(h>0) d.height=h;
                d.width=Math.max(d.width,width);
                return d;
            }
        };
    }

    public String getToolTipText(MouseEvent e)
    {
        int row=rowAtPoint(e.getPoint());
        int col=columnAtPoint(e.getPoint());
        // row and col are view indexes, as getValueAt expects.
        if(row<0 || col<0) return null;
        Object v=getValueAt(row,col);
        // Null or empty cells show no tooltip.
        return v==null || v.toString().length()==0 ? null : v.toString();
    }
}
