package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * A combo whose popup may be wider than the cell: the popup takes its width from getSize().
 */
public class SteppedComboBox extends JComboBox<String>
{
    private static final long serialVersionUID = 1L;
    int popup_width;
    boolean layingOut=false;

    SteppedComboBox(int popup_width)
    {
        this.popup_width=popup_width;
    }

    public void doLayout()
    {
        // During its own layout the combo sees its real width, so the arrow and the text fit the
        // cell.
        layingOut=true;
        super.doLayout();
        layingOut=false;
    }

    public Dimension getSize()
    {
        Dimension d=super.getSize();
        // Elsewhere, including for the popup, a cell 80 wide with popup_width 300 reports 300.
        if(!layingOut) d.width=Math.max(d.width,popup_width);
        return d;
    }
}
