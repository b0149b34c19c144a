/*
 * Holds the form's records and tables as static fields, builds them once the pages exist, and
 * saves and loads them all as one XML document whose root is fme. registos and tabelas give the
 * fixed order used both for writing and for matching elements on load. Saving first copies the fee
 * table's sums into QInv_CP_Ext, then joins each record's XML and each table's XML. Loading parses
 * the file, clears everything with is_cleaning set, and hands each top-level element to the record
 * or table with the same tag while reading_xml is set. It then recomputes the totals.
 */
package fme;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The form's data: its records and tables, and the XML file that holds them all.
 */
class CBData
{
    /**
     * Each of these is null until init runs, so registos, tabelas, gravar and abrir all need init
     * to have run first.
     */
    static CBRegisto_Params        Params;
    static CBRegisto               Promotor;
    static CBRegisto_Responsavel   Responsavel;
    static CBRegisto_DadosProjecto DadosProjecto;
    static CBRegisto_QInv_CP_Ext   QInv_CP_Ext;
    static CBQInv                  QInv;

    static CBTabela_ProjCae        ProjCae;
    static CBTabela_Indicadores    PropIntelectual;
    static CBTabela_Indicadores    BalTecnol;
    static CBTabela_Indicadores    OutrosIndic;
    static CBTabela_EquipCentro    EquipCentro;
    static CBTabela_Honorarios     Honorarios;

    /**
     * True only while abrir hands the file's elements out; the finally blocks reset both flags
     * even if a read or Clear throws.
     */
    static boolean reading_xml=false;
    static boolean is_cleaning=false;

    // Runs after the pages are registered; records first, since the fee table binds to Params.
    static void init()
    {
        Frame_Proj_1 proj_1=(Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
        Frame_Centros_2 centros_2=(Frame_Centros_2)fmeFrame.Paginas.getPage("Centros_2");

        Params        = new CBRegisto_Params();
        Promotor      = new CBRegisto("Promotor");
        Promotor.add("nome","Nome",null,null);
        Responsavel   = new CBRegisto_Responsavel(proj_1);
        DadosProjecto = new CBRegisto_DadosProjecto(proj_1);
        QInv_CP_Ext   = new CBRegisto_QInv_CP_Ext();
        QInv          = new CBQInv();

        ProjCae         = new CBTabela_ProjCae();
        // These two tables are kept on the page rather than here, so tabelas fetches them from
        // Proj_1 on each call.
        proj_1.CBData_RedesIntID = new CBTabela_RedesIntID();
        proj_1.CBData_AreasTecno = new CBTabela_AreasTecno();
        PropIntelectual = new CBTabela_Indicadores("PropIntelectual",centros_2.getJTable_PropIntelectual(),centros_2.getJScrollPane_PropIntelectual());
        BalTecnol       = new CBTabela_Indicadores("BalTecnol",centros_2.getJTable_BalTecnol(),centros_2.getJScrollPane_BalTecnol());
        OutrosIndic     = new CBTabela_Indicadores("OutrosIndic",centros_2.getJTable_OutrosIndic(),centros_2.getJScrollPane_OutrosIndic());
        EquipCentro     = new CBTabela_EquipCentro();
        Honorarios      = new CBTabela_Honorarios();
    }

    static CBRegisto[] registos()
    {
        return new CBRegisto[]{Params,Promotor,Responsavel,DadosProjecto,QInv_CP_Ext};
    }

    /**
     * Returns a new array on each call; its order is the order the tables appear in a saved file.
     */
    static CBTabela[] tabelas()
    {
        Frame_Proj_1 proj_1=(Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
        return new CBTabela[]{ProjCae,proj_1.CBData_RedesIntID,proj_1.CBData_AreasTecno,PropIntelectual,BalTecnol,OutrosIndic,EquipCentro,Honorarios};
    }

    static void gravar(File f) throws Exception
    {
        // Refreshes the stored personnel costs from the fee table so the file matches what the
        // table shows.
        QInv_CP_Ext.custos_pessoal_xml();
        String s="<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fme>\n";
        // A table with no filled rows adds nothing unless its force_xml is set.
        for(CBRegisto r:registos()) s+=r.xml();
        for(CBTabela t:tabelas()) s+=t.xml();
        Files.write(f.toPath(),(s+"</fme>\n").getBytes(StandardCharsets.UTF_8));
    }

    // The file is parsed first, so one that is not XML leaves the form as it was.
    static void abrir(File f) throws Exception
    {
        // The root element's own name is not checked; only its children are matched by tag.
        Element root=DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
        try{
            is_cleaning=true;
            for(CBRegisto r:registos()) r.Clear();
            for(CBTabela t:tabelas()) t.Clear();
        }finally{
            is_cleaning=false;
        }
        try{
            reading_xml=true;
            // Whitespace text nodes between elements have names that match no tag, so they are
            // skipped.
            for(Node n=root.getFirstChild();n!=null;n=n.getNextSibling()){
                for(CBRegisto r:registos())
                    if(r.tag.equals(n.getNodeName())) r.read_xml((Element)n);
                for(CBTabela t:tabelas())
                    if(t.tag.equals(n.getNodeName())) t.read_xml((Element)n);
            }
        }finally{
            reading_xml=false;
        }
        // Each step reads what the one before wrote: the fee total, then the personnel costs
        // summed from the fee table, then the project's investment from custo_total.
        Honorarios.calc_custo_total();
        QInv_CP_Ext.custos_pessoal_xml();
        QInv.calc_dados_projecto();
    }
}
