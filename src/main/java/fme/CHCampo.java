package fme;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * A named field of a record. When bound to a text component, v follows what is typed there.
 */
class CHCampo implements DocumentListener
{
    CBRegisto reg;
    String nome;
    String titulo;
    JTextComponent c;
    CFLib vld;
    String v="";

    CHCampo(CBRegisto reg,String nome,String titulo,JTextComponent c,CFLib vld)
    {
        this.reg=reg;
        this.nome=nome;
        this.titulo=titulo;
        this.c=c;
        this.vld=vld;
        if(c!=null) c.getDocument().addDocumentListener(this);
    }

    void set(String s)
    {
        if(c!=null){
            // A bound field changes only through its component. The document events then update v
            // and call on_update, and setText may remove before it inserts, so on_update can first
            // see an empty value.
            c.setText(s);
        }else{
            v=s;
            reg.on_update(nome);
        }
    }

    double valueAsDouble()
    {
        return _lib.to_double(v);
    }

    // What is wrong with the value, or null when nothing is.
    String erro()
    {
        return vld==null || vld.vld(v.trim()) ? null : titulo+" - "+vld.msg;
    }

    void vldOnline()
    {
        String e=erro();
        if(e!=null) fmeFrame.aviso(e);
    }

    public void insertUpdate(DocumentEvent e){ changedUpdate(e); }

    public void removeUpdate(DocumentEvent e){ changedUpdate(e); }

    public void changedUpdate(DocumentEvent e)
    {
        // v keeps the text as typed; erro trims it before checking.
        v=c.getText();
        reg.on_update(nome);
    }
}
