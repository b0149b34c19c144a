/*
 * The international networks table on Proj_1 has five rows and goes with the Sim/Não answer from
 * the page's checkboxes. xml puts the answer in a resposta element ahead of the rows, and read_xml
 * restores the rows and then the boxes. validar requires an answer. It also requires a filled row
 * when the answer is Sim, and complete rows.
 */
package fme;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The international networks of the project page, with the Sim/Não answer that asks for them.
 */
class CBTabela_RedesIntID extends CBTabela
{
    @Override
    public String getPagina(){ return "Proj_1";}

    Frame_Proj_1   PAG;

    CBTabela_RedesIntID()
    {
        super();
        tag         = "RedesIntID";
        PAG         = (Frame_Proj_1)(fmeFrame.Paginas.getPage("Proj_1"));
        // Without the page, the table has no columns and no rows, and resposta or Clear would fail
        // on the null PAG.
        if(PAG==null) return;
        initialize();
    }

    void initialize()
    {
        // Written even with no rows, since the answer goes with it.
        force_xml   = true;
        started     = true;

        cols        = new CHTabColModel[3];
        cols[0]     = new CHTabColModel("n_ordem"   ,"N\u00ba"             ,true ,false,true ,null);
        cols[1]     = new CHTabColModel("rede"      ,"Rede/Programa"       ,true ,true ,true ,null);
        cols[2]     = new CHTabColModel("descricao" ,"Descri\u00e7\u00e3o" ,true ,true ,true ,null);
        init_dados(5);
        init_handler(PAG.getJTable_RedesIntID());
        PAG.getJTable_RedesIntID().addKeyListener(new TableKeyListener(this));

        handler.width=PAG.getJScrollPane_RedesIntID().getWidth()-20;
        handler.set_col_text(0,0.05,"C");
        handler.set_col_text(1,0.35,null);
        handler.set_col_text(2,0.60,null);
    }

    @Override
    void on_update(String colname,int nRow,String v)
    {
        numerar(0);
    }

    // "S", "N", or "" while unanswered.
    String resposta()
    {
        // If both boxes are selected, Sim wins.
        return PAG.getJCheckBox_RPIID_Sim().isSelected() ? "S" : PAG.getJCheckBox_RPIID_Nao().isSelected() ? "N" : "";
    }

    @Override
    void Clear()
    {
        super.Clear();
        // After super.Clear empties the rows, the answer is also reset through the page's clear
        // box.
        PAG.jCheckBox_RPIID_Clear.setSelected(true);
    }

    CHValid_Grp validar(CHValid_Grp err_list)
    {
        if(err_list==null) err_list=new CHValid_Grp(this, "Inser\u00e7\u00e3o em Redes e Programas Internacionais de I&D");

        if(resposta().length()==0)
            err_list.add_msg(new CHValid_Msg("rpiid","Indique se os projetos se inserem em redes e programas internacionais de I&D (Sim/N\u00e3o)"));
        // A "N" answer with filled rows is not reported; only Sim with an empty list is.
        if(resposta().equals("S") && isEmpty())
            err_list.add_msg(new CHValid_Msg("redes","Lista vazia"));

        for(int i=0;i<dados.size();i++){
            // As in ProjCae, every column is required in a filled row, and the number is filled by
            // numerar.
            TabError[] e=isIncompletAll(i,"RRR");
            for(int ii=0;e!=null && ii<e.length;ii++)
                err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
        }
        return err_list;
    }

    @Override
    String xml()
    {
        // The answer is passed as the extra part, and force_xml is set, so the element is written
        // even with no rows.
        return xml(_lib.xml_encode("resposta",resposta()));
    }

    @Override
    void read_xml(Element e)
    {
        super.read_xml(e);
        // A file without resposta leaves the boxes as Clear left them. A value other than S or N
        // deselects both.
        for(Node n=e.getFirstChild();n!=null;n=n.getNextSibling()){
            if(!n.getNodeName().equals("resposta")) continue;
            PAG.getJCheckBox_RPIID_Sim().setSelected(n.getTextContent().equals("S"));
            PAG.getJCheckBox_RPIID_Nao().setSelected(n.getTextContent().equals("N"));
        }
    }
}
