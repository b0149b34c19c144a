package fme;

/**
 * The investment totals shown on the project page. This program has no investment table of its
 * own, so its other lines add up to 0 and the personnel costs are the whole investment.
 */
class CBQInv
{
    /**
     * Reads custo_total, so QInv_CP_Ext must be current first. For example, custo_total 1500 gives
     * inv_pessoal, inv_total and inv_eleg of 1500 and inv_outros of 0.
     */
    void calc_dados_projecto()
    {
        double pessoal=CBData.QInv_CP_Ext.getByName("custo_total").valueAsDouble();
        double outros=0;
        CBData.DadosProjecto.getByName("inv_pessoal").set(_lib.to_format(pessoal));
        CBData.DadosProjecto.getByName("inv_outros").set(_lib.to_format(outros));
        CBData.DadosProjecto.getByName("inv_total").set(_lib.to_format(pessoal+outros));
        CBData.DadosProjecto.getByName("inv_eleg").set(_lib.to_format(pessoal+outros));
    }
}
