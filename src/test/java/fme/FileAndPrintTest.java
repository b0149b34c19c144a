/*
 * JUnit tests that run the form's pages and data without opening the main window; each test starts
 * from fmeFrame.setup. One test fills fields and tables, saves them to a temporary file and checks
 * the XML text, then rebuilds everything and reopens the file to check that the values and derived
 * totals come back. Another opens small files to check the year and the promoter, and checks that
 * input which is not XML leaves the form as it was. The last prints a page into an image and
 * checks that it drew something and that only one page exists.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileAndPrintTest
{
    @Rule
    public TemporaryFolder dir=new TemporaryFolder();

    Frame_Proj_1 p1;

    @Before
    public void setUp()
    {
        fmeFrame.setup();
        p1=(Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
    }

    @Test
    public void saveClearOpenGivesTheFormBack() throws Exception
    {
        // The &, < and > are here to check the escaping in the saved text.
        p1.getJTextField_Designacao().setText("I&D <novo>");
        p1.getJTextField_Inicio().setText("2025-01-01");
        p1.getJTextField_Fim().setText("2026-06-30");
        p1.getJCheckBox_RPIID_Sim().setSelected(true);
        p1.CBData_RedesIntID.setValueAt("Rede",0,1);
        p1.CBData_AreasTecno.setValueAt("Outras",0,2);
        p1.getJTextArea_OutrasAreas().setText("Rob\u00f3tica");
        CBData.OutrosIndic.setValueAt("Vendas",0,1);
        CBData.EquipCentro.setValueAt("Torno",0,1);
        CBData.Honorarios.setValueAt("Consultor",0,3);
        CBData.Honorarios.setValueAt("2",0,5);
        CBData.Honorarios.setValueAt("50",0,9);
        File f=dir.newFile("form.xml");
        CBData.gravar(f);
        String s=new String(Files.readAllBytes(f.toPath()),StandardCharsets.UTF_8);
        assertTrue(s.contains("<designacao>I&amp;D &lt;novo&gt;</designacao>"));
        assertTrue(s.contains("<categ>2</categ><categ_d>Consultor</categ_d>"));
        // Expects the area chosen as "Outras" to be saved by its code, 99.
        assertTrue(s.contains("<area>99</area></linha>"));
        // Expects no ProjCae element in the saved file.
        assertFalse(s.contains("<ProjCae>"));
        assertTrue(s.contains("<Honorarios>"));

        // setup builds new pages and data, so the values checked below can only come from the
        // file.
        fmeFrame.setup();
        p1=(Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
        CBData.abrir(f);
        assertEquals("I&D <novo>",p1.getJTextField_Designacao().getText());
        // Expects a start of 2025-01-01 and an end of 2026-06-30 to give 18 months.
        assertEquals("18",p1.getJTextField_Meses().getText());
        assertTrue(p1.getJCheckBox_RPIID_Sim().isSelected());
        assertEquals("Rede",p1.CBData_RedesIntID.getColValue("rede",0));
        assertEquals("Rob\u00f3tica",p1.getJTextArea_OutrasAreas().getText());
        assertEquals("Vendas",CBData.OutrosIndic.getColValue("designacao",0));
        // Expects the one filled equipment row to be numbered 1.
        assertEquals("1",CBData.EquipCentro.getColValue("codigo",0));
        assertEquals("Consultor",CBData.Honorarios.getColValue("categ_d",0));
        // After reopening, both the page total and the project's total investment are expected to
        // be 100,00.
        assertEquals("100,00",((Frame_Honorarios)fmeFrame.Paginas.getPage("Honorarios")).getJTextField_Total().getText());
        assertEquals("100,00",p1.getJTextField_InvTotal().getText());
    }

    @Test
    public void openingSetsTheYearAndPromoterAndRefusesWhatIsNotXml() throws Exception
    {
        File f=dir.newFile("ano.xml");
        Files.write(f.toPath(),"<fme><Params><ano_cand>2024</ano_cand></Params><Promotor><nome>Empresa</nome></Promotor></fme>".getBytes(StandardCharsets.UTF_8));
        p1.getJTextField_Acronimo().setText("OLD");
        CBData.abrir(f);
        // Opening a file that lacks the acronym resets that field, so "OLD" is gone.
        assertEquals("",p1.getJTextField_Acronimo().getText());
        // Expects column 5's header to carry the year read from Params.
        assertEquals("Custo/Hora - 2024",CBData.Honorarios.getColumnName(5));
        assertEquals("Empresa",CBData.Promotor.getByName("nome").v);

        File bad=dir.newFile("bad.xml");
        Files.write(bad.toPath(),"isto n\u00e3o \u00e9 xml".getBytes(StandardCharsets.UTF_8));
        p1.getJTextField_Acronimo().setText("KEEP");
        try{
            // Opening a file that is not XML must throw and change nothing on the form.
            CBData.abrir(bad);
            fail();
        }catch(Exception e){
            assertEquals("KEEP",p1.getJTextField_Acronimo().getText());
        }
    }

    @Test
    public void printDrawsThePageAndEndsAfterIt()
    {
        Frame_Centros_4 p=(Frame_Centros_4)fmeFrame.Paginas.getPage("Centros_4");
        CBData.EquipCentro.setValueAt("Torno",0,1);
        p.print_page();
        // A TYPE_INT_RGB image starts all black, so any pixel that is not opaque black counts as
        // drawn.
        BufferedImage img=new BufferedImage(600,850,BufferedImage.TYPE_INT_RGB);
        PageFormat pf=new PageFormat();
        assertEquals(Printable.PAGE_EXISTS,p.print(img.getGraphics(),pf,0));
        int dark=0;
        for(int y=0;y<img.getHeight();y++)
            for(int x=0;x<img.getWidth();x++)
                if(img.getRGB(x,y)!=0xff000000) dark++;
        // More than 1000 drawn pixels shows that the page was actually painted.
        assertTrue(dark>1000);
        // Index 1 is past the single page.
        assertEquals(Printable.NO_SUCH_PAGE,p.print(img.getGraphics(),pf,1));
    }
}
