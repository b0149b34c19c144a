package fme;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * One of the indicators page's three tables: a designation and a value for each of four years.
 */
class CBTabela_Indicadores extends CBTabela
{
    @Override
    public String getPagina(){ return "Centros_2";}

    CBTabela_Indicadores(String tag,JTable table,JScrollPane scroll)
    {
        super();
        this.tag    = tag;
        started     = true;

        cols        = new CHTabColModel[6];
        cols[0]     = new CHTabColModel("n_ordem"    ,"N\u00ba"             ,true ,false,true ,null);
        cols[1]     = new CHTabColModel("designacao" ,"Designa\u00e7\u00e3o",true ,true ,true ,null);
        // The four year columns take only unsigned numbers, such as 12 or 3,5.
        for(int i=0;i<4;i++)
            cols[2+i] = new CHTabColModel("ano_"+i   ,"Ano "+i              ,true ,true ,true ,CFLib.VLD_VALOR_0);
        // As many rows as the scroll pane shows under its header.
        init_dados((scroll.getHeight()-4-table.getTableHeader().getPreferredSize().height)/table.getRowHeight());
        init_handler(table);
        table.addKeyListener(new TableKeyListener(this));

        handler.width=scroll.getWidth()-20;
        handler.set_col_text(0,0.05,"C");
        handler.set_col_text(1,0.55,null);
        for(int i=2;i<6;i++)
            handler.set_col_text(i,0.10,"R");
    }

    @Override
    void on_update(String colname,int nRow,String v)
    {
        numerar(0);
    }
}
