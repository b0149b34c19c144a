package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * Prints a page: the header on top, the page's panels scaled to the width it asks for, and the
 * footers at the bottom, on as many sheets as its height needs. margem_x and margem_y put the
 * panels in from the left and below the header, in page pixels.
 */
class CHPrint
{
    Pagina_Base page;
    PrinterJob job;
    int orientation=PageFormat.PORTRAIT;
    int width=0;
    int dx_expand=0;
    int margem_x=0;
    int margem_y=0;
    String header="";
    String footer_medida="";
    String footer_pag="";
    String footer_promotor="";
    ArrayList<Component> expandidos=new ArrayList<Component>();

    CHPrint(Pagina_Base page)
    {
        this.page=page;
    }

    void start()
    {
        job=PrinterJob.getPrinterJob();
    }

    void setOrientation(int orientation)
    {
        this.orientation=orientation;
    }

    void scaleToWidth(int width)
    {
        this.width=width;
    }

    void print_page()
    {
        try{
            // No printer at all is reported as a PrinterException and ends in the same warning.
            if(job.getPrintService()==null) throw new PrinterException("Nenhuma impressora dispon\u00edvel.");
            PageFormat pf=job.defaultPage();
            pf.setOrientation(orientation);
            job.setPrintable(page,pf);
            // A cancelled dialog returns before anything is widened.
            if(!job.printDialog()) return;
            procurar(((JInternalFrame)page).getContentPane());
            expandir(dx_expand);
            try{
                job.print();
            }finally{
                // The widened parts shrink back even when printing fails.
                expandir(-dx_expand);
            }
        }catch(PrinterException | HeadlessException e){
            fmeFrame.aviso("N\u00e3o foi poss\u00edvel imprimir: "+e.getMessage());
        }
    }

    // A scroll pane whose table is wider than its view, with the panels that hold it, is
    // widened by dx_expand while printing.
    void procurar(Container c)
    {
        for(Component k:c.getComponents()){
            JViewport vp=k instanceof JScrollPane ? ((JScrollPane)k).getViewport() : null;
            // Every parent from the scroll pane up to the root pane, not including it, is widened
            // along with it. The inside of that pane is not searched further.
            if(vp!=null && vp.getView()!=null && vp.getView().getWidth()>vp.getWidth())
                for(Component p=k;p!=null && p!=((JInternalFrame)page).getRootPane();p=p.getParent()) expandidos.add(p);
            else if(k instanceof Container) procurar((Container)k);
        }
    }

    void expandir(int dx)
    {
        for(Component k:expandidos){
            k.setSize(k.getWidth()+dx,k.getHeight());
            k.validate();
        }
    }

    int print(Graphics g,PageFormat pf,int pageIndex)
    {
        Container c=((JInternalFrame)page).getContentPane();
        // A page that was never shown has not been laid out yet.
        if(c.getWidth()==0) c.setSize(((Component)page).getSize());
        Graphics2D g2=(Graphics2D)g;
        FontMetrics fm=g2.getFontMetrics(fmeFrame.letra_pequena);
        // Page pixels to paper: an imageable width of 540 with width 720 gives 0.75.
        double scale=pf.getImageableWidth()/width;
        // The body height in page pixels, leaving one font line for the header and one for the
        // footers. For example, (720 - 2*12)/0.75 - 0 = 928.
        double corpo=(pf.getImageableHeight()-2*fm.getHeight())/scale-margem_y;
        // A page 2000 high with a body of 928 needs 3 sheets.
        int n=(int)Math.ceil(((Component)page).getSize().height/corpo);
        if(pageIndex>=n) return Printable.NO_SUCH_PAGE;

        g2.translate(pf.getImageableX(),pf.getImageableY());
        g2.setColor(Color.black);
        g2.setFont(fmeFrame.letra_bold);
        g2.drawString(header,0,g2.getFontMetrics().getAscent());
        g2.setFont(fmeFrame.letra_pequena);
        // The footer sits on the bottom edge less the descent, so descenders stay inside the
        // printable area.
        int y=(int)pf.getImageableHeight()-fm.getDescent();
        int w=(int)pf.getImageableWidth();
        g2.drawString(footer_medida,0,y);
        g2.drawString(footer_promotor,(w-fm.stringWidth(footer_promotor))/2,y);
        g2.drawString(footer_pag,w-fm.stringWidth(footer_pag),y);

        // A copy, so that the scale and clip applied to the panels leave g as it was.
        Graphics2D gc=(Graphics2D)g2.create();
        gc.scale(scale,scale);
        gc.translate(margem_x,margem_y);
        // The clip is in page pixels and starts at -margem_x, so the left margin is inside it.
        gc.clipRect(-margem_x,0,width,(int)corpo);
        // Moves the page up by the sheets already printed.
        gc.translate(0,-pageIndex*corpo);
        c.printAll(gc);
        gc.dispose();
        return Printable.PAGE_EXISTS;
    }
}
