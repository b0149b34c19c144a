package fme;

import java.awt.Color;

import javax.swing.JTextArea;

import org.w3c.dom.Element;

/**
 * The project's technology areas: the area's code is kept hidden beside the area picked in the
 * combo. "Outras" in any row switches the "Outras Áreas" text on.
 */
class CBTabela_AreasTecno extends CBTabela
{
    @Override
    public String getPagina(){ return "Proj_1";}

    Frame_Proj_1   PAG;

    CBTabela_AreasTecno()
    {
        super();
        tag         = "AreasTecno";
        PAG         = (Frame_Proj_1)(fmeFrame.Paginas.getPage("Proj_1"));
        // Without the page the table stays with no columns and no rows.
        if(PAG==null) return;
        initialize();
    }

    void initialize()
    {
        started     = true;

        cols        = new CHTabColModel[3];
        cols[0]     = new CHTabColModel("n_ordem" ,"N\u00ba"                    ,true ,false,true ,null);
        cols[1]     = new CHTabColModel("area"    ,"\u00c1rea (c\u00f3digo)"    ,true ,false,false,null);
        cols[2]     = new CHTabColModel("area_d"  ,"\u00c1rea Tecnol\u00f3gica" ,false,true ,true ,null);
        init_dados(3);
        init_handler(PAG.getJTable_AreasTecno());
        PAG.getJTable_AreasTecno().addKeyListener(new TableKeyListener(this));

        handler.width=PAG.getJScrollPane_AreasTecno().getWidth()-20;
        handler.set_col_text(0,0.05,"C");
        handler.set_col_comboS(2,0.95,null,CTabelas.AreasTecno,1,320);
    }

    @Override
    void on_update(String colname,int nRow,String v)
    {
        numerar(0);
        // setColValue does not call on_update, so the two lookups never set each other off.
        if(colname.equals("area"))
            setColValue("area_d",nRow,v.length()>0 ? CTabelas.AreasTecno.lookup(0,v,1) : "");
        if(colname.equals("area_d"))
            setColValue("area",nRow,v.length()>0 ? CTabelas.AreasTecno.lookup(1,v,0) : "");
        // A file's rows are all read before the switch is set.
        if(!CBData.reading_xml) outras();
    }

    @Override
    void read_xml(Element e)
    {
        // Rows are read with the switch held off, then it is set once from every row.
        super.read_xml(e);
        outras();
    }

    // With "Outras" in no row, the "Outras Áreas" label and text go off and the text empties.
    void outras()
    {
        boolean on=false;
        for(int i=0;i<dados.size();i++)
            if(getColValue("area_d",i).equals("Outras")) on=true;
        JTextArea t=PAG.getJTextArea_OutrasAreas();
        t.setEnabled(on);
        t.setEditable(on);
        t.setFocusable(on);
        t.setBackground(on ? Color.white : new Color(238,238,238));
        PAG.jLabel_OutrasAreas.setForeground(on ? Color.black : fmeFrame.color_2);
        // The text is bound to the outras_areas field of DadosProjecto, so that field empties too.
        if(!on) t.setText("");
    }

    @Override
    void Clear()
    {
        super.Clear();
        // After the rows empty, no row says "Outras", so the text switches off.
        outras();
    }
}
