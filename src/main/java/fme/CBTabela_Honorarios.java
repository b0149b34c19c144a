/*
 * Keeps an external-fees table on page "Honorarios" with 18 columns per row: hourly cost and hours
 * for four years, the per-year costs and row total derived from them, and a page-wide total field.
 * Edits arrive through on_update, which keeps the category id and description in step, recomputes
 * costs when an hourly cost or hours column changes, and then refreshes the dependent data in
 * CBData.QInv_CP_Ext and CBData.QInv. on_external_update rebuilds the two-row grouped header and
 * relabels the year columns from the "ano_cand" parameter. initialize sets started before calling
 * it once, and then registers the table for later "ano_cand" changes.
 */
package fme;

class CBTabela_Honorarios extends CBTabela
{
    Frame_Honorarios           PAG;

    @Override
    public String getPagina(){ return "Honorarios";}

    CBTabela_Honorarios()
    {
        super();
        tag         = "Honorarios";
        PAG         = (Frame_Honorarios)(fmeFrame.Paginas.getPage("Honorarios"));
        if(PAG==null) return;
        initialize();
    }

    void initialize()
    {
        // populate table data
        // ----------------------
        force_xml   = true;
        // Must be set before on_external_update is called below, because that method returns at
        // once while started is false.
        started     = true;

        cols        = new CHTabColModel[18];
        cols[0]     = new CHTabColModel("n_ordem"   ,"N\u00ba"                 ,true ,false,true   ,null);
        cols[1]     = new CHTabColModel("entidade"  ,"Entidade<br>Externa"     ,true ,true ,true   ,null);
        cols[2]     = new CHTabColModel("categ"     ,"Categoria (id)"          ,true ,false,false  ,null);
        cols[3]     = new CHTabColModel("categ_d"   ,"Categoria"               ,false,true ,true   ,null);
        cols[4]     = new CHTabColModel("estab"     ,"Estab."                  ,true ,true ,true   ,null);
        cols[5]     = new CHTabColModel("custo_hora_0"  ,"Custo/Hora - Ano 0"          ,true ,true ,true ,CFLib.VLD_VALOR_0);
        cols[6]     = new CHTabColModel("custo_hora_1"  ,"Custo/Hora - Ano 1"          ,true ,true ,true ,CFLib.VLD_VALOR_0);
        cols[7]     = new CHTabColModel("custo_hora_2"  ,"Custo/Hora - Ano 2"          ,true ,true ,true ,CFLib.VLD_VALOR_0);
        cols[8]     = new CHTabColModel("custo_hora_3"  ,"Custo/Hora - Ano 3"          ,true ,true ,true ,CFLib.VLD_VALOR_0);
        cols[9]     = new CHTabColModel("n_horas_0"  ,"N\u00ba Horas Afetas - Ano 0"   ,true ,true ,true ,CFLib.VLD_VALOR_0);
        cols[10]     = new CHTabColModel("n_horas_1"  ,"N\u00ba Horas Afetas - Ano 1"   ,true ,true ,true ,CFLib.VLD_VALOR_0);
        cols[11]     = new CHTabColModel("n_horas_2"  ,"N\u00ba Horas Afetas - Ano 2"   ,true ,true ,true ,CFLib.VLD_VALOR_0);
        cols[12]     = new CHTabColModel("n_horas_3"  ,"N\u00ba Horas Afetas - Ano 3"   ,true ,true ,true ,CFLib.VLD_VALOR_0);
        cols[13]     = new CHTabColModel("custo_0"    ,"Custo total<br>ano 0"                ,true ,false,true ,CFLib.VLD_VALOR);
        cols[14]     = new CHTabColModel("custo_1"    ,"Custo total<br>ano 1"                ,true ,false,true ,CFLib.VLD_VALOR);
        cols[15]     = new CHTabColModel("custo_2"    ,"Custo total<br>ano 2"                ,true ,false,true ,CFLib.VLD_VALOR);
        cols[16]     = new CHTabColModel("custo_3"    ,"Custo total<br>ano 3"                ,true ,false,true ,CFLib.VLD_VALOR);
        cols[17]     = new CHTabColModel("custo_total","Custo total"            ,true ,false,true   ,CFLib.VLD_VALOR);
        init_dados(6);
        init_handler(PAG.getJTable_Honorarios());
        PAG.getJTable_Honorarios().addKeyListener(new TableKeyListener(this));

        // passed initialization
        // ----------------------
        handler.width=PAG.getJScrollPane_Honorarios().getWidth()-20;
        // An empty tag skips relabelling, so this first header shows "Ano 0" to "Ano 3" until an
        // "ano_cand" update arrives.
        on_external_update("");
        handler.set_col_text(0,0.05,"C");
        handler.set_col_text(1,0.165,null);
        handler.set_col_comboS(3,0.15,null,CTabelas.Categorias,1,320);
        // The combo is kept in cboEstabs so that _filter_populate_estabs can refill it for a given
        // row.
        cboEstabs=handler.set_col_comboFD(4,0.075,"C",CTabelas.EstabsF1,1,200);
        handler.set_col_text(5,0.08,"R");
        handler.set_col_text(6,0.08,"R");
        handler.set_col_text(7,0.08,"R");
        handler.set_col_text(8,0.08,"R");
        handler.set_col_text(9,0.08,"R");
        handler.set_col_text(10,0.08,"R");
        handler.set_col_text(11,0.08,"R");
        handler.set_col_text(12,0.08,"R");
        handler.set_col_text(13,0.13,"R");
        handler.set_col_text(14,0.13,"R");
        handler.set_col_text(15,0.13,"R");
        handler.set_col_text(16,0.13,"R");
        handler.set_col_text(17,0.13,"R");
        // From here on, changes to "ano_cand" reach on_external_update with that tag.
        CBData.Params.bind_ano_cand_update(this);
    }

    public SteppedComboBox cboEstabs=null;

    @Override
    void on_update(String colname,int nRow,String v)
    {
        numerar(0);
        // Category id and description mirror each other through CTabelas.Categorias: an id is
        // looked up in column 0 to get column 1, and a description is looked up in column 1 to get
        // column 0.
        if(colname.equals("categ"))
        {
            String categoria_d="";
            // An empty value clears the partner column without a lookup.
            if(v.length()>0)
                categoria_d=CTabelas.Categorias.lookup(0,v,1);
            setColValue("categ_d",nRow,categoria_d);
        }
        if(colname.equals("categ_d"))
        {
            String categoria="";
            if(v.length()>0)
                categoria=CTabelas.Categorias.lookup(1,v,0);
            setColValue("categ",nRow,categoria);
        }
        // Costs are not recomputed while XML is being read or the data is being cleared, so loaded
        // values stay as stored.
        if(!CBData.reading_xml && !CBData.is_cleaning && (colname.startsWith("custo_hora_") || colname.startsWith("n_horas_")))
        {
            calc_custo_tecnico(nRow);
        }

        // Outside reading and clearing, every edit, including renumbering or a category change,
        // refreshes the personnel-cost XML and the project totals.
        if(!CBData.reading_xml && !CBData.is_cleaning)
        {
            CBData.QInv_CP_Ext.custos_pessoal_xml();
            CBData.QInv.calc_dados_projecto();
        }
    }
    /**
     * Filters EstabsF1 on its column 3 with "0", refills the combo, and selects the row's current
     * estab code. The combo index is the table index plus one; a code that is not found leaves the
     * selection as the refill left it.
     */
    void _filter_populate_estabs(SteppedComboBox cboEstabs,int row)
    {
        String empresa="0";
        String estabs=getColValue("estab",row);
        CTabelas.EstabsF1.set_filter(3,empresa);
        CTabelas.EstabsF1._populateComboBox(cboEstabs,0);
        if(estabs.length()>0){
            int n=CTabelas.EstabsF1.getIndexFromCode(estabs);
            if(n>=0) cboEstabs.setSelectedIndex(n+1);
        }
    }
    void calc_custo_tecnico(int nRow)
    {
        double custo_hora_0		= _lib.to_double(getColValue("custo_hora_0",nRow));
        double custo_hora_1		= _lib.to_double(getColValue("custo_hora_1",nRow));
        double custo_hora_2		= _lib.to_double(getColValue("custo_hora_2",nRow));
        double custo_hora_3		= _lib.to_double(getColValue("custo_hora_3",nRow));

        double n_horas_0		= _lib.to_double(getColValue("n_horas_0",nRow));
        double n_horas_1		= _lib.to_double(getColValue("n_horas_1",nRow));
        double n_horas_2		= _lib.to_double(getColValue("n_horas_2",nRow));
        double n_horas_3		= _lib.to_double(getColValue("n_horas_3",nRow));

        // Each factor is rounded before multiplying; for example, 15 per hour and 40 hours give
        // 600 for that year.
        double custo_0                   = _lib.round(custo_hora_0)*_lib.round(n_horas_0);
        double custo_1                   = _lib.round(custo_hora_1)*_lib.round(n_horas_1);
        double custo_2                   = _lib.round(custo_hora_2)*_lib.round(n_horas_2);
        double custo_3                   = _lib.round(custo_hora_3)*_lib.round(n_horas_3);

        // The total is rounded once more after summing; for example, 600, 0, 0 and 0 give 600.
        double custo_total		= _lib.round(custo_0+custo_1+custo_2+custo_3);

        setColValue("custo_0",nRow, _lib.to_string(custo_0));
        setColValue("custo_1",nRow, _lib.to_string(custo_1));
        setColValue("custo_2",nRow, _lib.to_string(custo_2));
        setColValue("custo_3",nRow, _lib.to_string(custo_3));
        setColValue("custo_total",nRow, _lib.to_string(custo_total));
        
        // The page total is the sum of custo_total over all rows, so it is rewritten after every
        // row's recalculation.
        PAG.getJTextField_Total().setText(_lib.to_format(getSum("custo_total")));
    }
    /**
     * Recomputes every row in order; the total field ends up reflecting the last pass.
     */
    void calc_custo_total()
    {
        for(int i=0;i<dados.size();i++)
        {
            calc_custo_tecnico(i);
        }
    }
    @Override
    String on_xml(String tag,int row,String v)
    {
        String s="";
        // When the categ column is written, the matching description is written with it as a
        // categ_d element.
        if(tag.equals("categ")){s+=_lib.xml_encode("categ_d",getColValue("categ_d",row));}
        return s;
    }
    @Override
    public void on_external_update(String tag)
    {
        if(!started) return;
        String anos[]={"Ano 0","Ano 1","Ano 2","Ano 3"};
        if(tag.equals("ano_cand"))
        {
            // When ano_cand is N > 0, the labels become N, N+1, N+2 and N+3; when it is 0 or less,
            // they stay "Ano 0" to "Ano 3".
            int ano=(int)CBData.Params.getByName("ano_cand").valueAsDouble();
            if(ano>0){
                anos[3]=Integer.toString(ano+3);
                anos[2]=Integer.toString(ano+2);
                anos[1]=Integer.toString(ano+1);
                anos[0]=Integer.toString(ano);
            }

            (cols[ getColIndex("custo_hora_3") ]).col_name="Custo/Hora - "+anos[3];
            (cols[ getColIndex("custo_hora_2") ]).col_name="Custo/Hora - "+anos[2];
            (cols[ getColIndex("custo_hora_1") ]).col_name="Custo/Hora - "+anos[1];
            (cols[ getColIndex("custo_hora_0") ]).col_name="Custo/Hora - "+anos[0];

            (cols[ getColIndex("n_horas_3") ]).col_name="N\u00ba Horas Afetas - "+anos[3];
            (cols[ getColIndex("n_horas_2") ]).col_name="N\u00ba Horas Afetas - "+anos[2];
            (cols[ getColIndex("n_horas_1") ]).col_name="N\u00ba Horas Afetas - "+anos[1];
            (cols[ getColIndex("n_horas_0") ]).col_name="N\u00ba Horas Afetas - "+anos[0];

            (cols[ getColIndex("custo_3") ]).col_name="Custo Total - "+anos[3];
            (cols[ getColIndex("custo_2") ]).col_name="Custo Total - "+anos[2];
            (cols[ getColIndex("custo_1") ]).col_name="Custo Total - "+anos[1];
            (cols[ getColIndex("custo_0") ]).col_name="Custo Total - "+anos[0];
        }
        // A new header UI is built on every call, with any tag, so that the group labels follow
        // anos. Header positions run from 0 to 16, and "Custo Total" groups positions 12 to 16,
        // its last being the row total.
        ui = new GroupableTableHeaderUI();
        ui.setH(2,PAG.getJTable_Honorarios());
        ui.add_col(0,0,1,2,"N\u00ba");
        ui.add_col(1,0,1,2,"<html><center>Entidade<br>Externa</center></html>");
        ui.add_col(2,0,1,2,"Categoria");
        ui.add_col(3,0,1,2,"Estab.");
        ui.add_col(4,0,4,1,"Custo/ Hora");
        ui.add_col(4,1,1,1,anos[0]);
        ui.add_col(5,1,1,1,anos[1]);
        ui.add_col(6,1,1,1,anos[2]);
        ui.add_col(7,1,1,1,anos[3]);
        ui.add_col(8,0,4,1,"N\u00ba Horas Afetas");
        ui.add_col(8,1,1,1,anos[0]);
        ui.add_col(9,1,1,1,anos[1]);
        ui.add_col(10,1,1,1,anos[2]);
        ui.add_col(11,1,1,1,anos[3]);
        ui.add_col(12,0,5,1,"Custo Total");
        ui.add_col(12,1,1,1,anos[0]);
        ui.add_col(13,1,1,1,anos[1]);
        ui.add_col(14,1,1,1,anos[2]);
        ui.add_col(15,1,1,1,anos[3]);
        ui.add_col(16,1,1,1,"Total");
        PAG.getJTable_Honorarios().getTableHeader().setUI(ui);
    }
    CHValid_Grp validar(CHValid_Grp err_list)
    {
        String mask="";
        if(err_list==null) err_list=new CHValid_Grp(this,"Honor\u00e1rios com processos de certifica\u00e7\u00e3o...");
        // Before initialization the group is returned with no row messages.
        if(!started) return err_list;

        for(int j=0;j<dados.size();j++){

            // Blank rows are skipped, so an empty table produces no messages.
            if(isRowEmpty(j)) continue;

            // 'R' marks entidade (1) and positions 3 to 12: categ_d, estab, the four hourly costs
            // and the four hours columns. The id and the derived cost columns are not checked.
            mask="-R-RRRRRRRRRR-----";
            TabError[] e=isIncompletAll(j,mask);
            for(int ii=0;e!=null && ii<e.length;ii++)
                err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
        }
        return err_list;
    }
}
