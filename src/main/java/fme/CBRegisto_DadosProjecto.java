/*
 * The project's details, bound to the Proj_1 page's fields. Editing either date recomputes
 * n_meses. validar_1 checks the description, and validar_2 checks the dates. The inv_ fields are
 * filled by CBQInv from the personnel costs, not typed.
 */
package fme;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

class CBRegisto_DadosProjecto extends CBRegisto
{
    CBRegisto_DadosProjecto(Frame_Proj_1 PAG)
    {
        super("DadosProjecto");
        add("acronimo"    ,"Acr\u00f3nimo"         ,PAG.getJTextField_Acronimo()   ,null);
        add("designacao"  ,"Designa\u00e7\u00e3o"  ,PAG.getJTextField_Designacao() ,null);
        add("outras_areas","Outras \u00c1reas"     ,PAG.getJTextArea_OutrasAreas() ,null);
        // VLD_DATA takes a blank value or one that LocalDate.parse accepts.
        add("dt_inicio"   ,"Data de In\u00edcio"   ,PAG.getJTextField_Inicio()     ,CFLib.VLD_DATA);
        add("dt_fim"      ,"Data de Fim"           ,PAG.getJTextField_Fim()        ,CFLib.VLD_DATA);
        add("n_meses"     ,"N\u00ba meses"         ,PAG.getJTextField_Meses()      ,null);
        add("inv_eleg"    ,"Investimento Eleg\u00edvel",PAG.getJTextField_Eleg()   ,null);
        add("inv_total"   ,"Investimento Total"    ,PAG.getJTextField_InvTotal()   ,null);
        add("inv_pessoal" ,"Despesas com Pessoal"  ,PAG.getJTextField_InvPessoal() ,null);
        add("inv_outros"  ,"Quadro de Investimentos",PAG.getJTextField_InvOutros() ,null);
    }

    // Whole months from the start to the day after the end; blank while either date is not valid.
    @Override
    void on_update(String nome)
    {
        if(!nome.equals("dt_inicio") && !nome.equals("dt_fim")) return;
        LocalDate ini=CFLib.data(getByName("dt_inicio").v.trim());
        LocalDate fim=CFLib.data(getByName("dt_fim").v.trim());
        // Adding a day makes the end inclusive: a start on the 1st and an end on the last day of
        // that month gives 1. A start on the 15th and an end on the 14th a month later also gives
        // 1. An end before the start gives 0 or less.
        getByName("n_meses").set(ini==null || fim==null ? "" : Long.toString(ChronoUnit.MONTHS.between(ini,fim.plusDays(1))));
    }

    CHValid_Grp validar_1(CHValid_Grp err_list)
    {
        return validar_obrig(err_list,"Descri\u00e7\u00e3o e Tipologia do Projeto","acronimo","designacao");
    }

    CHValid_Grp validar_2(CHValid_Grp err_list)
    {
        // validar_obrig creates the group when err_list is null, so the next calls always get a
        // group.
        err_list=validar_obrig(err_list,"Calendariza\u00e7\u00e3o","dt_inicio","dt_fim");
        // The result is not kept because it is the same group that err_list already holds.
        validar_vld(err_list,null,"dt_inicio","dt_fim");
        LocalDate ini=CFLib.data(getByName("dt_inicio").v.trim());
        LocalDate fim=CFLib.data(getByName("dt_fim").v.trim());
        // Equal dates also fail. The check runs only when both dates parse, so a malformed date
        // gets only the validator's message.
        if(ini!=null && fim!=null && !fim.isAfter(ini))
            err_list.add_msg(new CHValid_Msg("datas","A Data de Fim tem de ser posterior \u00e0 Data de In\u00edcio"));
        return err_list;
    }
}
