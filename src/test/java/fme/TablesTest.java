/*
 * Exercises the table models behind the pages: row numbering, fee costs and the totals they feed
 * on other pages, category lookup, the establishment combo, year-based headers, and Insert/Delete
 * keys. setUp() keeps the project page, the fee page and the shared fee table, so one edit can be
 * checked on both pages.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

public class TablesTest
{
    Frame_Proj_1 p1;
    Frame_Honorarios ph;
    CBTabela_Honorarios h;

    @Before
    public void setUp()
    {
        fmeFrame.setup();
        p1=(Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
        ph=(Frame_Honorarios)fmeFrame.Paginas.getPage("Honorarios");
        h=CBData.Honorarios;
    }

    /**
     * Hands a KEY_PRESSED event straight to the table's TableKeyListener instances, with no focus
     * or event queue involved. Any other key listener on the table never sees it.
     */
    static void key(JTable t,int code)
    {
        KeyEvent e=new KeyEvent(t,KeyEvent.KEY_PRESSED,0,0,code,KeyEvent.CHAR_UNDEFINED);
        for(KeyListener k:t.getKeyListeners())
            if(k instanceof TableKeyListener) k.keyPressed(e);
    }

    @Test
    public void equipmentRowsAreNumberedAsTheyAreFilled()
    {
        CBTabela_EquipCentro t=CBData.EquipCentro;
        // Only rows holding data get a code, counted in row order. Rows 0 and 2 get 1 and 2, and
        // the empty row 1 gets none.
        t.setValueAt("Torno",2,1);
        t.setValueAt("Fresa",0,3);
        assertEquals("1",t.getColValue("codigo",0));
        assertEquals("",t.getColValue("codigo",1));
        assertEquals("2",t.getColValue("codigo",2));
    }

    @Test
    public void feeRowCostsAndTotals()
    {
        // Inputs are rounded to two places before multiplying: 10.00 × 100.01 = 1000.10, not
        // 1000.46. The model keeps dot decimals, while the fields show 1000.10 + 200.00 as
        // "1.200,10".
        h.setValueAt("10.004",0,5);
        h.setValueAt("100.006",0,9);
        h.setValueAt("20",1,6);
        h.setValueAt("10",1,10);
        assertEquals("1000.10",h.getColValue("custo_0",0));
        assertEquals("1000.10",h.getColValue("custo_total",0));
        assertEquals("200.00",h.getColValue("custo_1",1));
        assertEquals("1.200,10",ph.getJTextField_Total().getText());
        assertEquals("1.200,10",p1.getJTextField_InvPessoal().getText());
        assertEquals("1.200,10",p1.getJTextField_Eleg().getText());
        assertEquals("0,00",p1.getJTextField_InvOutros().getText());
        assertEquals("1200.10",CBData.QInv_CP_Ext.getByName("custo_total").v);
        // A letter or a negative number is refused and the cell keeps its value.
        h.setValueAt("abc",0,5);
        h.setValueAt("-3",0,9);
        assertEquals("10.004",h.getColValue("custo_hora_0",0));
        assertEquals("100.006",h.getColValue("n_horas_0",0));
    }

    @Test
    public void categoryIdAndDescriptionKeptInStep()
    {
        h.setValueAt("Auditor",0,3);
        assertEquals("5",h.getColValue("categ",0));
        h.setValueAt("",0,3);
        assertEquals("",h.getColValue("categ",0));
        // Writing the raw row array bypasses setValueAt, so on_update is called by hand to refresh
        // the description from the id.
        h.dados.get(1)[2]="2";
        h.on_update("categ",1,"2");
        assertEquals("Consultor",h.getColValue("categ_d",1));
    }

    @Test
    public void establishmentComboListsThePromotersOwnAndSelectsTheRows()
    {
        h.setValueAt("3",0,4);
        h._filter_populate_estabs(h.cboEstabs,0);
        assertEquals(4,h.cboEstabs.getItemCount());
        assertEquals("",h.cboEstabs.getItemAt(0));
        assertEquals("3",h.cboEstabs.getSelectedItem());
    }

    @Test
    public void applicationYearRelabelsTheFeeColumns()
    {
        // Headers count from ano_cand: column 5 shows that year and column 12 the year three on.
        // Setting "0" brings back the "Ano N" labels and clears the years from the shared header
        // UI.
        CBData.Params.getByName("ano_cand").set("2024");
        assertEquals("Custo/Hora - 2024",h.getColumnName(5));
        assertEquals("N\u00ba Horas Afetas - 2027",h.getColumnName(12));
        assertEquals("Custo Total - 2025",h.getColumnName(14));
        assertTrue(h.ui.texts.contains("2027"));
        assertSame(h.ui,ph.getJTable_Honorarios().getTableHeader().getUI());
        CBData.Params.getByName("ano_cand").set("0");
        assertEquals("Custo/Hora - Ano 0",h.getColumnName(5));
        assertFalse(h.ui.texts.contains("2027"));
    }

    @Test
    public void insertAddsABlankRowAndDeleteEmptiesTheSelectedOne()
    {
        JTable t=ph.getJTable_Honorarios();
        h.setValueAt("A",0,1);
        h.setValueAt("B",1,1);
        h.setValueAt("10",1,5);
        h.setValueAt("3",1,9);
        t.setRowSelectionInterval(0,0);
        // Insert opens a blank row below the selection, shifting B to row 2 as number 2 with its
        // 30,00 total kept. Delete then blanks that row, and both totals fall to zero.
        key(t,KeyEvent.VK_INSERT);
        assertEquals(7,h.getRowCount());
        assertEquals("",h.getColValue("entidade",1));
        assertEquals("2",h.getColValue("n_ordem",2));
        assertEquals("30,00",ph.getJTextField_Total().getText());
        t.setRowSelectionInterval(2,2);
        key(t,KeyEvent.VK_DELETE);
        assertTrue(h.isRowEmpty(2));
        assertEquals("",h.getColValue("n_ordem",2));
        assertEquals("0,00",ph.getJTextField_Total().getText());
        assertEquals("0,00",p1.getJTextField_InvTotal().getText());
    }
}
