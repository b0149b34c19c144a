/*
 * The project's CAE list on Proj_1 has four rows, and each edit renumbers the filled rows. validar
 * requires at least one filled row, and every filled row must be complete.
 */
package fme;

class CBTabela_ProjCae extends CBTabela
{
    @Override
    public String getPagina(){ return "Proj_1";}

    Frame_Proj_1   PAG;

    CBTabela_ProjCae()
    {
        super();
        tag         = "ProjCae";
        PAG         = (Frame_Proj_1)(fmeFrame.Paginas.getPage("Proj_1"));
        // Without the page, the table keeps its tag but has no columns and no rows.
        if(PAG==null) return;
        initialize();
    }

    void initialize()
    {
        started     = true;

        cols        = new CHTabColModel[3];
        cols[0]     = new CHTabColModel("n_ordem"    ,"N\u00ba"             ,true ,false,true ,null);
        cols[1]     = new CHTabColModel("cae"        ,"CAE"                 ,true ,true ,true ,null);
        cols[2]     = new CHTabColModel("designacao" ,"Designa\u00e7\u00e3o",true ,true ,true ,null);
        // init_dados records 4 as n_linhas, so Clear restores four blank rows.
        init_dados(4);
        init_handler(PAG.getJTable_CAE());
        PAG.getJTable_CAE().addKeyListener(new TableKeyListener(this));

        handler.width=PAG.getJScrollPane_CAE().getWidth()-20;
        handler.set_col_text(0,0.05,"C");
        handler.set_col_text(1,0.15,"C");
        handler.set_col_text(2,0.80,null);
    }

    @Override
    void on_update(String colname,int nRow,String v)
    {
        // Renumbering on every edit means emptying a row's cells drops its number and shifts the
        // later numbers down.
        numerar(0);
    }

    CHValid_Grp validar(CHValid_Grp err_list)
    {
        if(err_list==null) err_list=new CHValid_Grp(this, "Atividade(s) Econ\u00f3mica(s) (CAE)");

        if(isEmpty()){
            err_list.add_msg(new CHValid_Msg("cae","Lista vazia"));
        }

        for(int i=0;i<dados.size();i++){
            // "RRR" makes all three columns required. n_ordem is not editable, so it never makes a
            // row count as filled. A row with only a CAE gives one TabError, for Designação.
            TabError[] e=isIncompletAll(i,"RRR");
            for(int ii=0;e!=null && ii<e.length;ii++)
                err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
        }
        return err_list;
    }
}
