package fme;

import java.util.ArrayList;

/**
 * The form's parameters, read from the file: ano_cand is the application year.
 */
class CBRegisto_Params extends CBRegisto
{
    /**
     * Tables told, in the order they were bound, when ano_cand changes.
     */
    ArrayList<CBTabela> ano_cand_update=new ArrayList<CBTabela>();

    CBRegisto_Params()
    {
        super("Params");
        add("ano_cand","Ano de candidatura",null,null);
    }

    void bind_ano_cand_update(CBTabela t)
    {
        ano_cand_update.add(t);
    }

    @Override
    void on_update(String nome)
    {
        // Only ano_cand is passed on; every other field changes silently.
        if(nome.equals("ano_cand"))
            for(CBTabela t:ano_cand_update) t.on_external_update("ano_cand");
    }
}
