/*
 * Drives the pages that fmeFrame.setup() registers through their Swing controls, then checks three
 * things: that each edit reaches the shared CBData records and tables, that derived fields and
 * layout follow, and that fmeFrame.validar() reports what is missing or wrong. Each test first
 * calls setup() and reads the project page back from fmeFrame.Paginas, so every assertion rests on
 * the starting state setup() builds.
 */
package fme;

import static org.junit.Assert.*;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;

public class PagesTest
{
    Frame_Proj_1 p1;

    @Before
    public void setUp()
    {
        fmeFrame.setup();
        p1=(Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
    }

    @Test
    public void projectPageFieldsFillTheirRecords()
    {
        p1.getJTextField_Acronimo().setText("ACR");
        p1.getJTextField_Email().setText("a@b.pt");
        assertEquals("ACR",CBData.DadosProjecto.getByName("acronimo").v);
        assertEquals("a@b.pt",CBData.Responsavel.getByName("email").v);
        assertTrue(p1.jLabel_CAE.getText().endsWith("do Centro de I&D"));
        assertFalse(p1.jLabel_RPIID.getText().contains("%TXT%"));
    }

    @Test
    public void monthsFollowTheDates()
    {
        // The month count follows both dates. From 2025-01-01 to 2026-06-30 it gives 18, and an
        // end within the start month gives 0. The impossible month 13 empties the field and stores
        // an error text on the record instead of throwing.
        p1.getJTextField_Inicio().setText("2025-01-01");
        p1.getJTextField_Fim().setText("2026-06-30");
        assertEquals("18",p1.getJTextField_Meses().getText());
        p1.getJTextField_Fim().setText("2025-01-30");
        assertEquals("0",p1.getJTextField_Meses().getText());
        p1.getJTextField_Inicio().setText("2025-13-01");
        assertEquals("",p1.getJTextField_Meses().getText());
        assertEquals("Data de In\u00edcio - data inv\u00e1lida (aaaa-mm-dd)",CBData.DadosProjecto.getByName("dt_inicio").erro());
    }

    @Test
    public void outrasSwitchesTheOtherAreasText()
    {
        // Column 2 holds the area name. Choosing "Outras" also fills the hidden area code and
        // numbers the row.
        CBTabela_AreasTecno t=p1.CBData_AreasTecno;
        t.setValueAt("Outras",1,2);
        assertEquals("99",t.getColValue("area",1));
        assertEquals("1",t.getColValue("n_ordem",1));
        assertTrue(p1.getJTextArea_OutrasAreas().isEditable());
        p1.getJTextArea_OutrasAreas().setText("Rob\u00f3tica");
        // The free-text area stays editable while row 1 still holds "Outras", so changing row 0
        // leaves it open. Clearing row 1 locks it, recolours its label and empties the
        // outras_areas record, even though text was typed.
        t.setValueAt("Energia",0,2);
        assertTrue(p1.getJTextArea_OutrasAreas().isEditable());
        t.setValueAt("",1,2);
        assertFalse(p1.getJTextArea_OutrasAreas().isEditable());
        assertEquals(fmeFrame.color_2,p1.jLabel_OutrasAreas.getForeground());
        assertEquals("",CBData.DadosProjecto.getByName("outras_areas").v);
    }

    @Test
    public void balanceHiddenByItsParam()
    {
        // This is a fresh page given set_params directly. BalTecnol "0" hides that panel, lifts
        // the other-indicators panel to y 250 and shrinks the page to 660 by 410, while the
        // registered page keeps the panel shown.
        Frame_Centros_2 p=new Frame_Centros_2();
        HashMap<String,String> params=new HashMap<String,String>();
        params.put("BalTecnol","0");
        p.set_params("Centros_2",params);
        assertFalse(p.getJScrollPane_BalTecnol().getParent().isVisible());
        assertEquals(250,p.getJScrollPane_OutrosIndic().getParent().getY());
        assertEquals(new java.awt.Dimension(660,410),p.getSize());
        Frame_Centros_2 shown=(Frame_Centros_2)fmeFrame.Paginas.getPage("Centros_2");
        assertTrue(shown.getJScrollPane_BalTecnol().getParent().isVisible());
        assertEquals(10,shown.getJScrollPane_PropIntelectual().getParent().getY());
    }

    @Test
    public void indicatorTablesTakeOnlyNumbersAtLeastZero()
    {
        // Indicator cells accept a comma decimal such as "12,5" but refuse "-1", which leaves the
        // cell empty. Filling the row numbers it 1.
        CBData.BalTecnol.setValueAt("Licen\u00e7as",0,1);
        CBData.BalTecnol.setValueAt("12,5",0,2);
        CBData.BalTecnol.setValueAt("-1",0,3);
        assertEquals("1",CBData.BalTecnol.getColValue("n_ordem",0));
        assertEquals("12,5",CBData.BalTecnol.getColValue("ano_0",0));
        assertEquals("",CBData.BalTecnol.getColValue("ano_1",0));
    }

    @Test
    public void validateReportsEachPageAndClearsWhenFixed()
    {
        // With the form as setup() leaves it, the report lists required fields and empty lists
        // page by page. The asserts show no section for pages 2 and 4.
        String s=fmeFrame.validar();
        assertTrue(s.contains("Acr\u00f3nimo - preenchimento obrigat\u00f3rio"));
        assertTrue(s.contains("Data de Fim - preenchimento obrigat\u00f3rio"));
        assertTrue(s.contains("(Sim/N\u00e3o)"));
        assertTrue(s.contains("3 - Equipamento\n    Caracteriza\u00e7\u00e3o do equipamento/software a adquirir\n        - Lista vazia"));
        assertFalse(s.contains("4 - Honor"));
        assertFalse(s.contains("2 - Dados"));

        // An address without @, an end before the start, and a Yes answer with no networks each
        // add their own message.
        p1.getJTextField_Email().setText("sem-arroba");
        p1.getJTextField_Inicio().setText("2025-06-01");
        p1.getJTextField_Fim().setText("2025-01-01");
        p1.getJCheckBox_RPIID_Sim().setSelected(true);
        s=fmeFrame.validar();
        assertTrue(s.contains("E-Mail - e-mail inv\u00e1lido"));
        assertTrue(s.contains("posterior"));
        assertTrue(s.contains("Inser\u00e7\u00e3o em Redes e Programas Internacionais de I&D\n        - Lista vazia"));

        // Fixing those removes their messages. A network row holding only a name is then reported
        // as an incomplete line.
        p1.getJTextField_Email().setText("a@b.pt");
        p1.getJTextField_Fim().setText("2026-01-01");
        p1.CBData_RedesIntID.setValueAt("Rede",0,1);
        s=fmeFrame.validar();
        assertFalse(s.contains("e-mail inv\u00e1lido"));
        assertFalse(s.contains("posterior"));
        assertTrue(s.contains("Linha 1 incompleta: Descri\u00e7\u00e3o - preenchimento obrigat\u00f3rio"));
    }

    @Test
    public void incompleteRowsFollowTheMask()
    {
        // Filling one cell turns an empty row into an incomplete one, and every missing column is
        // named by its header: 10 problems for the fee row. The equipment page stops reporting an
        // empty list.
        CBData.Honorarios.setValueAt("Entidade",0,1);
        CBData.EquipCentro.setValueAt("Torno",0,1);
        String s=fmeFrame.Paginas.getPage("Honorarios").validar_pg().texto("");
        assertTrue(s.contains("- Linha 1 incompleta: Categoria - preenchimento obrigat\u00f3rio\n"));
        assertTrue(s.contains("Linha 1 incompleta: Custo/Hora - Ano 3 - "));
        assertEquals(10,CBData.Honorarios.validar(null).count());
        s=fmeFrame.Paginas.getPage("Centros_4").validar_pg().texto("");
        assertTrue(s.contains("Linha 1 incompleta: Marca - preenchimento obrigat\u00f3rio"));
        assertTrue(s.contains("Linha 1 incompleta: Modelo - preenchimento obrigat\u00f3rio"));
        assertFalse(s.contains("Lista vazia"));
    }

    @Test
    public void clearPageEmptiesFieldsTablesAndAnswers()
    {
        p1.getJTextField_Nome().setText("Ana");
        p1.getJCheckBox_RPIID_Nao().setSelected(true);
        CBData.ProjCae.setValueAt("62010",0,1);
        p1.clear_page();
        assertEquals("",p1.getJTextField_Nome().getText());
        assertFalse(p1.getJCheckBox_RPIID_Sim().isSelected() || p1.getJCheckBox_RPIID_Nao().isSelected());
        assertTrue(CBData.ProjCae.isEmpty());

        Frame_Honorarios ph=(Frame_Honorarios)fmeFrame.Paginas.getPage("Honorarios");
        // Ten hours at 10 per hour gives 100, shown as "100,00" on the project page. Clearing the
        // fee page must therefore reset a total that lives on another page.
        CBData.Honorarios.setValueAt("10",0,5);
        CBData.Honorarios.setValueAt("10",0,9);
        assertEquals("100,00",p1.getJTextField_InvTotal().getText());
        ph.clear_page();
        assertEquals("0,00",ph.getJTextField_Total().getText());
        assertEquals("0,00",p1.getJTextField_InvTotal().getText());
    }
}
