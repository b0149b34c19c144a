/*
 * Checks that fmeFrame.setup() registers four pages in a fixed order with their captions. It also
 * checks that each page's JTable shows the very table model held in CBData or on the page itself.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class StartTest
{
    @Before
    public void setUp()
    {
        fmeFrame.setup();
    }

    @Test
    public void setupRegistersThePagesAndBindsTheirTables()
    {
        // The whole tags list is compared, so adding, removing or reordering a page breaks this
        // assertion.
        assertEquals(java.util.Arrays.asList("Proj_1","Centros_2","Centros_4","Honorarios"),fmeFrame.Paginas.tags);
        assertEquals("2 - Dados do Projeto (indicadores)",fmeFrame.Paginas.getCaption("Centros_2"));
        Frame_Proj_1 p1=(Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
        Frame_Centros_2 p2=(Frame_Centros_2)fmeFrame.Paginas.getPage("Centros_2");
        Frame_Centros_4 p4=(Frame_Centros_4)fmeFrame.Paginas.getPage("Centros_4");
        Frame_Honorarios ph=(Frame_Honorarios)fmeFrame.Paginas.getPage("Honorarios");
        // assertSame proves the view and the record are one object, so an edit made through either
        // is seen through the other.
        assertSame(CBData.ProjCae,p1.getJTable_CAE().getModel());
        assertSame(p1.CBData_RedesIntID,p1.getJTable_RedesIntID().getModel());
        assertSame(p1.CBData_AreasTecno,p1.getJTable_AreasTecno().getModel());
        assertSame(CBData.PropIntelectual,p2.getJTable_PropIntelectual().getModel());
        assertSame(CBData.BalTecnol,p2.getJTable_BalTecnol().getModel());
        assertSame(CBData.OutrosIndic,p2.getJTable_OutrosIndic().getModel());
        assertSame(CBData.EquipCentro,p4.getJTable_EquipamentoC().getModel());
        assertSame(CBData.Honorarios,ph.getJTable_Honorarios().getModel());
        // The hidden category id leaves the view: 18 columns, 17 shown.
        assertEquals(17,ph.getJTable_Honorarios().getColumnCount());
    }
}
