/*
 * A record of named fields that writes them as child elements of its tag, in the order they were
 * added. It reads them back by element name. Its validation helpers append messages to a group,
 * creating the group with the given title when passed null.
 */
package fme;

import java.util.LinkedHashMap;

import javax.swing.text.JTextComponent;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A record of named fields, each bound to a text component or holding its value alone.
 */
class CBRegisto
{
    String tag;
    /**
     * Insertion order is the XML order; adding a name again replaces the field but keeps its
     * position.
     */
    LinkedHashMap<String,CHCampo> campos=new LinkedHashMap<String,CHCampo>();

    CBRegisto(String tag)
    {
        this.tag=tag;
    }

    CHCampo add(String nome,String titulo,JTextComponent c,CFLib vld)
    {
        CHCampo f=new CHCampo(this,nome,titulo,c,vld);
        campos.put(nome,f);
        return f;
    }

    CHCampo getByName(String nome)
    {
        return campos.get(nome);
    }

    // Runs after a field's value changes.
    void on_update(String nome){}

    void Clear()
    {
        // Each set goes through the field, so bound components are emptied too and on_update runs
        // for every field.
        for(CHCampo f:campos.values()) f.set("");
    }

    /**
     * Every name must be an added field. A value of only spaces counts as empty because of trim.
     */
    CHValid_Grp validar_obrig(CHValid_Grp grp,String titulo,String... nomes)
    {
        if(grp==null) grp=new CHValid_Grp(titulo);
        for(String n:nomes)
            if(getByName(n).v.trim().length()==0)
                grp.add_msg(new CHValid_Msg("obrig",getByName(n).titulo+" - preenchimento obrigat\u00f3rio"));
        return grp;
    }

    CHValid_Grp validar_vld(CHValid_Grp grp,String titulo,String... nomes)
    {
        if(grp==null) grp=new CHValid_Grp(titulo);
        for(String n:nomes)
            if(getByName(n).erro()!=null) grp.add_msg(new CHValid_Msg("invalid",getByName(n).erro()));
        return grp;
    }

    String xml()
    {
        String s="<"+tag+">";
        for(CHCampo f:campos.values()) s+=_lib.xml_encode(f.nome,f.v);
        return s+"</"+tag+">\n";
    }

    /**
     * Child elements whose names match no field are ignored.
     */
    void read_xml(Element e)
    {
        for(Node n=e.getFirstChild();n!=null;n=n.getNextSibling())
            if(getByName(n.getNodeName())!=null) getByName(n.getNodeName()).set(n.getTextContent());
    }
}
