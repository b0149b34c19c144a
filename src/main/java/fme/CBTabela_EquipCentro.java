/*
 * Builds and checks the four-column equipment/software table shown on page "Centros_4". The
 * constructor looks up that page and calls initialize only when it exists; initialize defines the
 * columns and binds the page's JTable and key listener. Every edit renumbers column 0. validar
 * reports an empty list and each row missing any of its four columns, adding to the group it is
 * given or to a new one.
 */
package fme;

class CBTabela_EquipCentro extends CBTabela
{
    @Override
    public String getPagina(){ return "Centros_4";}

    boolean         upd=false;
    Frame_Centros_4   PAG;

    CBTabela_EquipCentro()
    {
        super();
        tag         = "EquipCentro";
        PAG         = (Frame_Centros_4)(fmeFrame.Paginas.getPage("Centros_4"));
        // When the page is not registered, initialize is skipped, so no columns, handler or
        // listener are set up.
        if(PAG==null) return;
        initialize();
    }

    void initialize()
    {
        // populate table data
        // ----------------------
        started     = true;

        cols        = new CHTabColModel[4];
        cols[0]     = new CHTabColModel("codigo"  ,"N\u00ba"             ,true ,false,true ,null);
        cols[1]     = new CHTabColModel("design"  ,"Designa\u00e7\u00e3o",true ,true ,true ,null);
        cols[2]     = new CHTabColModel("marca"   ,"Marca"               ,true ,true ,true ,null);
        cols[3]     = new CHTabColModel("modelo"  ,"Modelo"              ,true ,true ,true ,null);
        init_dados(4);
        init_handler(PAG.getJTable_EquipamentoC());
        PAG.getJTable_EquipamentoC().addKeyListener(new TableKeyListener(this));

        // passed initialization
        // ----------------------
        handler.width=PAG.getJScrollPane_EquipamentoC().getWidth()-20;
        // The four width fractions (0.05 + 0.59 + 0.18 + 0.18) add up to 1.0 of the handler width,
        // which is the scroll pane width minus 20.
        handler.set_col_text(0,0.05,"C");
        handler.set_col_text(1,0.59,null);
        handler.set_col_text(2,0.18,null);
        handler.set_col_text(3,0.18,null);
    }

    @Override
    void on_update(String colname,int nRow,String v)
    {
        // Renumbering runs on every edit, whatever column changed.
        numerar(0);
    }

    CHValid_Grp validar(CHValid_Grp err_list)
    {
        String titulo="Caracteriza\u00e7\u00e3o do equipamento/software a adquirir";
        if(err_list==null) err_list=new CHValid_Grp(this, titulo);

        if(isEmpty()){
            err_list.add_msg(new CHValid_Msg("equip_cent","Lista vazia"));
        }

        for(int i=0;i<dados.size();i++){
            // The mask has one character per column, and all four are 'R', so each column is
            // checked on each row.
            TabError[] e=isIncompletAll(i,"RRRR");
            for(int ii=0;e!=null && ii<e.length;ii++)
                err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
        }
        return err_list;
    }

    @Override
    String on_xml(String tag,int row,String v)
    {
        String s="";
        if(tag.equals("pais")){s+=_lib.xml_encode("pais_d",getColValue("pais_d",row));}
        return s;
    }
}
