/*
 * Starts the application and shows the form. setup registers the pages in CPaginas under tags and
 * captions and then lets CBData build the data; the window is created only after that, since its
 * page list is made from the registered captions. Choosing a list entry sets the current tag and
 * shows that page. The Página menu acts on the page with that tag, while the Ficheiro menu opens,
 * saves, validates every page or exits. Errors while opening or saving become warnings, which are
 * printed to stderr when there is no display.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * The main window: the list of pages on the left, the chosen page on the right.
 */
public class fmeFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * This field is static so the pages and the tests can reach it, and setup replaces it on each
	 * call.
	 */
	static CPaginas Paginas = new CPaginas();
	static String title = "Formul\u00e1rio de Candidatura";
	// Placeholder for the page logo: a blank image of the logo's size.
	static ImageIcon logoPagina = new ImageIcon(new BufferedImage(76, 35, BufferedImage.TYPE_INT_ARGB));
	static Font letra = new Font("Dialog", Font.PLAIN, 10);
	static Font letra_bold = new Font("Dialog", Font.BOLD, 10);
	static Font letra_titulo = new Font("Dialog", Font.BOLD, 14);
	static Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
	static Color color_2 = Color.gray;

	private JList<String> jList_Paginas = null;
	private JScrollPane jScrollPane_Pagina = null;
	private JFileChooser jFileChooser = null;
	String tag = null;

	/**
	 * Registers the four pages, then creates the form's data bound to them.
	 */
	static void setup() {
		// A fresh registry on each call, so calling setup again, as the tests do, drops the pages
		// registered before.
		Paginas = new CPaginas();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("TXT", "Centro de I&D");
		params.put("CAE", "Centro de I&D");
		Paginas.add("Proj_1", "1 - Dados do Projeto", new Frame_Proj_1(), params);
		// A new map, so the first page's params are not shared with this page.
		params = new HashMap<String, String>();
		params.put("BalTecnol", "1");
		Frame_Centros_2 centros_2 = new Frame_Centros_2();
		Paginas.add("Centros_2", "2 - Dados do Projeto (indicadores)", centros_2, params);
		// It continues the "DADOS DO PROJETO" section of Proj_1.
		centros_2.tirar_titulo();
		Paginas.add("Centros_4", "3 - Equipamento", new Frame_Centros_4(), new HashMap<String, String>());
		Paginas.add("Honorarios", "4 - Honor\u00e1rios", new Frame_Honorarios(), new HashMap<String, String>());
		CBData.init();
	}

	public static void main(String[] args) {
		// Builds the Swing components on the event thread.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				setup();
				new fmeFrame().setVisible(true);
			}
		});
	}

	static void aviso(String msg) {
		if (GraphicsEnvironment.isHeadless()) System.err.println(msg);
		else JOptionPane.showMessageDialog(null, msg, title, JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Every page's messages, grouped by page; "Sem erros" when there are none.
	 */
	static String validar() {
		String s = "";
		// Pages are visited in the order they were registered, and a page with no messages adds
		// "".
		for (String t : Paginas.tags) s += Paginas.getPage(t).validar_pg().texto("");
		return s.length() == 0 ? "Sem erros" : s;
	}

	public fmeFrame() {
		super(title);
		String[] captions = new String[Paginas.tags.size()];
		for (int i = 0; i < captions.length; i++) captions[i] = Paginas.getCaption(Paginas.tags.get(i));
		jList_Paginas = new JList<String>(captions);
		jList_Paginas.setFont(letra);
		jList_Paginas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The listener runs for each selection event, so a single click can call mostrar more than
		// once.
		jList_Paginas.addListSelectionListener(e -> mostrar(Paginas.tags.get(jList_Paginas.getSelectedIndex())));
		jScrollPane_Pagina = new JScrollPane();
		jScrollPane_Pagina.getVerticalScrollBar().setUnitIncrement(18);
		getContentPane().add(new JScrollPane(jList_Paginas), BorderLayout.WEST);
		getContentPane().add(jScrollPane_Pagina, BorderLayout.CENTER);

		JMenuBar bar = new JMenuBar();
		JMenu ficheiro = new JMenu("Ficheiro");
		item(ficheiro, "Abrir", () -> abrir());
		item(ficheiro, "Gravar", () -> gravar());
		item(ficheiro, "Validar", () -> mostrar_texto("Valida\u00e7\u00e3o", validar()));
		item(ficheiro, "Sair", () -> System.exit(0));
		JMenu pagina = new JMenu("P\u00e1gina");
		// tag is set once the constructor selects index 0, so these items act on the page being
		// shown.
		item(pagina, "Limpar", () -> Paginas.getPage(tag).clear_page());
		item(pagina, "Imprimir", () -> Paginas.getPage(tag).print_page());
		bar.add(ficheiro);
		bar.add(pagina);
		setJMenuBar(bar);

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(1200, 800);
		// Selecting index 0 fires the listener, which sets tag and shows the first page.
		jList_Paginas.setSelectedIndex(0);
	}

	void item(JMenu menu, String text, Runnable r) {
		JMenuItem i = new JMenuItem(text);
		i.addActionListener(e -> r.run());
		menu.add(i);
	}

	/**
	 * Shows a page in the scroll pane, which scrolls over the size that the page reports.
	 */
	void mostrar(String _tag) {
		tag = _tag;
		JInternalFrame p = (JInternalFrame) Paginas.getPage(tag);
		((BasicInternalFrameUI) p.getUI()).setNorthPane(null);
		JPanel w = new JPanel(null);
		// The null-layout panel takes the page's reported size, for example 1020x300 for the fee
		// page, and that gives the scroll pane its area to scroll.
		w.setPreferredSize(p.getSize());
		w.add(p);
		p.setLocation(0, 0);
		p.setVisible(true);
		jScrollPane_Pagina.setViewportView(w);
	}

	void mostrar_texto(String titulo, String s) {
		JTextArea t = new JTextArea(s, 20, 70);
		t.setEditable(false);
		JOptionPane.showMessageDialog(this, new JScrollPane(t), titulo, JOptionPane.INFORMATION_MESSAGE);
	}

	JFileChooser getJFileChooser() {
		if (jFileChooser == null) {
			jFileChooser = new JFileChooser();
			jFileChooser.setFileFilter(new FileNameExtensionFilter("Formul\u00e1rio (*.xml)", "xml"));
		}
		return jFileChooser;
	}

	void abrir() {
		// Cancelling the dialog leaves the form unchanged.
		if (getJFileChooser().showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
		try {
			CBData.abrir(getJFileChooser().getSelectedFile());
		} catch (Exception e) {
			aviso("N\u00e3o foi poss\u00edvel abrir o ficheiro: " + e.getMessage());
		}
	}

	void gravar() {
		if (getJFileChooser().showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return;
		File f = getJFileChooser().getSelectedFile();
		// A name with no dot gets ".xml", so "form" becomes "form.xml"; a name such as "form.txt"
		// is kept as it is.
		if (!f.getName().contains(".")) f = new File(f.getPath() + ".xml");
		try {
			CBData.gravar(f);
		} catch (Exception e) {
			aviso("N\u00e3o foi poss\u00edvel gravar o ficheiro: " + e.getMessage());
		}
	}
}
