package fme;

/**
 * The personnel costs of the fee table, yearly and in total, as the file carries them.
 */
class CBRegisto_QInv_CP_Ext extends CBRegisto
{
    static final String[] CUSTOS={"custo_0","custo_1","custo_2","custo_3","custo_total"};

    CBRegisto_QInv_CP_Ext()
    {
        super("QInv_CP_Ext");
        for(String c:CUSTOS) add(c,c,null,null);
    }

    /**
     * Each entry is the sum of the fee-table column with the same name, so those column tags must
     * exist in Honorarios.
     */
    void custos_pessoal_xml()
    {
        for(String c:CUSTOS) getByName(c).set(_lib.to_string(CBData.Honorarios.getSum(c)));
    }
}
