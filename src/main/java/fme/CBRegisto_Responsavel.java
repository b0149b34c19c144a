/*
 * The project manager's record, bound to four Proj_1 fields. validar_1 reports the empty ones, and
 * validar_2 reports a telephone or e-mail that fails its check, both under TITULO.
 */
package fme;

class CBRegisto_Responsavel extends CBRegisto
{
    static final String TITULO="Respons\u00e1vel pelo Projeto";

    CBRegisto_Responsavel(Frame_Proj_1 PAG)
    {
        super("Responsavel");
        add("nome"    ,"Nome"              ,PAG.getJTextField_Nome()     ,null);
        add("funcao"  ,"Fun\u00e7\u00e3o no promotor",PAG.getJTextField_Funcao(),null);
        // Accepts an optional leading + and then 9 to 20 digits or spaces.
        add("telefone","Telefone"          ,PAG.getJTextField_Telemovel(),CFLib.VLD_TELEFONE);
        add("email"   ,"E-Mail"            ,PAG.getJTextField_Email()    ,CFLib.VLD_EMAIL);
    }

    CHValid_Grp validar_1(CHValid_Grp err_list)
    {
        return validar_obrig(err_list,TITULO,"nome","funcao","telefone","email");
    }

    CHValid_Grp validar_2(CHValid_Grp err_list)
    {
        return validar_vld(err_list,TITULO,"telefone","email");
    }
}
