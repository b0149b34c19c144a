/*
 * Builds one fixed-layout form page inside an internal frame. The page shows the person
 * responsible for the project, the project description and technological areas, membership of
 * international R&D networks, schedule and investment figures, and the promoter's economic
 * activities. Every component is created lazily by its getter, and the constructor's call to
 * initialize starts the chain that builds the whole tree at once. set_params fills two text
 * placeholders, and print_page prepares a CHPrint that print then delegates to. clear_page and
 * validar_pg work on data holders in CBData and on the two public CBTabela fields.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

public class Frame_Proj_1 extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	/**
	 * A new instance is created on each print_page call. print delegates to it, so print_page must
	 * run before print.
	 */
	CHPrint print_handler;
	
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;

	private JPanel jPanel_Responsavel = null;
	private JLabel jLabel_Responsavel = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_Funcao = null;
	private JTextField jTextField_Funcao = null;
	private JLabel jLabel_Telemovel = null;
	private JTextField jTextField_Telemovel = null;
	private JLabel jLabel_Email = null;
	private JTextField jTextField_Email = null;
	private JPanel jPanel_Projecto = null;
	private JLabel jLabel_Projecto = null;
	private JLabel jLabel_Designacao = null;
	private JTextField jTextField_Designacao = null;
	private JTable_Tip jTable_Tipologia = null;
	private JPanel jPanel_Calendar = null;
	private JLabel jLabel_Calendar = null;
	private JLabel jLabel_Inicio = null;
	private JFormattedTextField jTextField_Inicio = null;
	private JLabel jLabel_Fim = null;
	private JFormattedTextField jTextField_Fim = null;
	private JFormattedTextField jTextField_Meses = null;
	private JLabel jLabel_Meses = null; 
	
	private JLabel jLabel_InvOutros = null;
	private JFormattedTextField jTextField_InvOutros = null;
	private JLabel jLabel_InvTotal = null;
	private JFormattedTextField jTextField_InvTotal = null;
	private JLabel jLabel_Eleg = null;
	private JFormattedTextField jTextField_Eleg = null;
	private JLabel jLabel_InvPessoal = null;
	private JFormattedTextField jTextField_InvPessoal = null;
	
	private JPanel jPanel_CAE = null;
	public  JLabel jLabel_CAE = null;
	private JScrollPane jScrollPane_CAE = null;
	private JTable_Tip jTable_CAE = null;
	
	private JLabel jLabel_Acronimo = null;
	
	private JLabel jLabel_AreasTecno = null; 
	public JLabel jLabel_OutrasAreas = null;
	private JTextField jTextField_Acronimo = null;
	private JScrollPane jScrollPane_RedesIntID = null;
	private JTable_Tip jTable_RedesIntID = null;
	private JPanel jPanel_RedesIntID = null;
	private JLabel jLabel_RedesIntID = null;
	private JScrollPane jScrollPane_AreasTecno = null;
	private JTable_Tip jTable_AreasTecno = null;
	private JScrollPane jScrollPane_OutrasAreas = null;
	private JTextArea jTextArea_OutrasAreas = null;
	public JLabel jLabel_RPIID = null;
	private JCheckBox jCheckBox_RPIID_Sim = null;
	private JCheckBox jCheckBox_RPIID_Nao = null;
	/**
	 * This box is created eagerly and is never added to any panel, but it is a member of the RPIID
	 * button group. Selecting it therefore leaves both visible Sim and Não boxes unchecked.
	 */
	public  JCheckBox jCheckBox_RPIID_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_RPIID = null;
	
	/**
	 * Stays null until code outside this class assigns it. clear_page and validar_pg call methods
	 * on it, so it must be set before either runs.
	 */
	public CBTabela_RedesIntID CBData_RedesIntID = null;
	/**
	 * Stays null until it is assigned from outside. clear_page calls Clear on it, so it must be
	 * set first.
	 */
	public CBTabela_AreasTecno CBData_AreasTecno = null;
	
	/**
	 * Key passed to fmeFrame.Paginas.getCaption in print_page and validar_pg. It stays empty until
	 * set_params is called.
	 */
	String tag = "";
	/**
	 * Holds the map passed to the most recent set_params call.
	 */
	private HashMap _params;

	/**
	 * initialize builds the full component tree here, so every getter below returns an existing
	 * instance from then on.
	 */
	public Frame_Proj_1() {
		super();
		initialize();
	}

	
	/**
	 * Always reports a fixed 630 by 925. This ignores both the 690 by 1950 set in initialize and
	 * any preferred size given through set_page_size.
	 */
	public Dimension getSize()
	{
		return new Dimension(630, 925);
	}
	/**
	 * Replaces %TXT% in the RPIID question label and %CAE% in the CAE panel title. It does this by
	 * rewriting the label text in place. A second call therefore finds no placeholder left and
	 * changes nothing. For example, a first call with TXT set to "X" turns "âmbito do %TXT%" into
	 * "âmbito do X", and later calls keep "X". params must be non-null, and its values must be
	 * Strings or the cast throws.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
		if (params.get("TXT") != null)
		{
			// The label already exists here because the constructor built every panel.
			String t = jLabel_RPIID.getText();
			t = t.replace("%TXT%", (String) params.get("TXT") );
			jLabel_RPIID.setText(t);
		}
		if (params.get("CAE") != null)
		{
			String t = jLabel_CAE.getText();
			t = t.replace("%CAE%", (String) params.get("CAE") );
			jLabel_CAE.setText(t);
		}
		
		
		// The map is kept whole, including keys other than TXT and CAE.
		_params = params;
	}	

	/**
	 * revalidate makes the enclosing container lay this frame out again with the new preferred
	 * size, and repaint redraws it.
	 */
	public void set_page_size(Dimension d)
	{
		this.setPreferredSize(d);
		this.revalidate();
		this.repaint();
	}
	/**
	 * Sets the initial size, installs the content pane, and removes the border and resizing so the
	 * absolute bounds below stay as drawn.
	 */
	private void initialize() {
		this.setSize(690, 1950);
		this.setContentPane(getJContentPane());
		
		this.setResizable(false);
		this.setBorder(null);
		
		// A null layout means every child is placed only by its setBounds rectangle.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		
	}

	/**
	 * Creates the title and logo labels and then adds the five section panels. Their add order
	 * differs from their vertical order on screen. By y position they are Projecto at 50,
	 * Responsavel at 280, RedesIntID at 390, Calendar at 610 and CAE at 765. The CAE panel ends at
	 * 765 + 150 = 915, inside the 925 height reported by getSize.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_QREN = new JLabel();
			// The logo sits at x 578, to the right of the 555-wide title, which ends at x 570.
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   DADOS DO PROJETO");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			
			jContentPane.add(jLabel_Titulo, null);
			
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_Responsavel(), null);
			jContentPane.add(getJPanel_Projecto(), null);
			
			
			
			jContentPane.add(getJPanel_RedesIntID(), null);
			
			jContentPane.add(getJPanel_Calendar(), null);
			jContentPane.add(getJPanel_CAE(), null);
			
			

			
		}
		return jContentPane;
	}
	/**
	 * This method initializes jPanel_Responsavel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Responsavel() {
		// Builds the responsible-person section as two columns. Name and role labels sit at x
		// about 29, with their fields at 128. Phone and e-mail labels are right-aligned ending at
		// x 433, with their fields at 438. Both rows sit at y 38 and 65 in the 100-pixel-high
		// panel.
		if (jPanel_Responsavel == null) {
			jLabel_Nome = new JLabel();
			jLabel_Nome.setBounds(new Rectangle(29, 38, 98, 18));
			jLabel_Nome.setText("Nome");
			jLabel_Nome.setFont(fmeFrame.letra); 
			jLabel_Funcao = new JLabel();
			jLabel_Funcao.setBounds(new Rectangle(28, 65, 98, 18));
			jLabel_Funcao.setText("Função no promotor");
			jLabel_Funcao.setHorizontalAlignment(JLabel.LEFT);
			jLabel_Funcao.setFont(fmeFrame.letra); 
			jLabel_Telemovel = new JLabel();
			jLabel_Telemovel.setBounds(new Rectangle(368, 38, 65, 19));
			jLabel_Telemovel.setText("Telefone");
			jLabel_Telemovel.setHorizontalAlignment(JLabel.RIGHT);
			jLabel_Telemovel.setFont(fmeFrame.letra); 
			jLabel_Email = new JLabel();
			jLabel_Email.setBounds(new Rectangle(368, 65, 65, 19));
			jLabel_Email.setText("E-Mail");
			jLabel_Email.setHorizontalAlignment(JLabel.RIGHT);
			jLabel_Email.setFont(fmeFrame.letra); 
			jLabel_Responsavel = new JLabel();
			jLabel_Responsavel.setText("Responsável pelo Projeto");
			jLabel_Responsavel.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Responsavel.setFont(fmeFrame.letra_bold); 
			jPanel_Responsavel = new JPanel();
			jPanel_Responsavel.setLayout(null);
			jPanel_Responsavel.setBounds(new Rectangle(15, 280, 640, 100));
			jPanel_Responsavel.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Responsavel.add(jLabel_Responsavel);
			jPanel_Responsavel.add(jLabel_Nome);
			jPanel_Responsavel.add(getJTextField_Nome());
			jPanel_Responsavel.add(jLabel_Funcao);
			jPanel_Responsavel.add(getJTextField_Funcao());
			jPanel_Responsavel.add(jLabel_Telemovel);
			jPanel_Responsavel.add(getJTextField_Telemovel());
			jPanel_Responsavel.add(jLabel_Email);
			jPanel_Responsavel.add(getJTextField_Email());
		}
		return jPanel_Responsavel;
	}
	/**
	 * This method initializes jTextField_Nome	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Nome() {
		// Creates the field on the first call and returns that same instance afterwards. It is the
		// instance added to the responsible-person panel.
		if (jTextField_Nome == null) {
			jTextField_Nome = new JTextField();
			jTextField_Nome.setBounds(new Rectangle(128, 38, 227, 18));
			jTextField_Nome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Nome.setFont(fmeFrame.letra); 
		}
		return jTextField_Nome;
	}
	/**
	 * This method initializes jButtonGroup_RPIID	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_RPIID() {
		// Reads the checkbox fields directly rather than through their getters. It therefore
		// relies on getJPanel_RedesIntID creating the Sim and Não boxes before calling it. With
		// all three boxes in one group, at most one can be selected, so the two visible boxes act
		// like radio buttons.
		if (jButtonGroup_RPIID == null) {
			jButtonGroup_RPIID = new ButtonGroup();
			jButtonGroup_RPIID.add(jCheckBox_RPIID_Sim);
			jButtonGroup_RPIID.add(jCheckBox_RPIID_Nao);
			jButtonGroup_RPIID.add(jCheckBox_RPIID_Clear);
		}
		return jButtonGroup_RPIID;
	}
	/**
	 * This method initializes jTextField_Funcao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Funcao() {
		// Shares the Nome field's column at x 128, one row lower at y 65.
		if (jTextField_Funcao == null) {
			jTextField_Funcao = new JTextField();
			jTextField_Funcao.setBounds(new Rectangle(128, 65, 227, 18));
			jTextField_Funcao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Funcao.setFont(fmeFrame.letra); 
		}
		return jTextField_Funcao;
	}
	/**
	 * This method initializes jTextField_Telemovel	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Telemovel() {
		// Right-column field, aligned with the phone label at y 38.
		if (jTextField_Telemovel == null) {
			jTextField_Telemovel = new JTextField();
			jTextField_Telemovel.setBounds(new Rectangle(438, 38, 188, 18));
			jTextField_Telemovel.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telemovel.setFont(fmeFrame.letra); 
		}
		return jTextField_Telemovel;
	}
	/**
	 * This method initializes jTextField_Email	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Email() {
		// Right-column field, aligned with the e-mail label at y 65.
		if (jTextField_Email == null) {
			jTextField_Email = new JTextField();
			jTextField_Email.setBounds(new Rectangle(438, 65, 188, 18));
			jTextField_Email.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Email.setFont(fmeFrame.letra); 
		}
		return jTextField_Email;
	}
	/**
	 * This method initializes jPanel_Projecto	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Projecto() {
		// Builds the top section, which runs from y 50 to 270, ten pixels above the
		// responsible-person panel. Its rows are acronym at y 38, designation at 65, the
		// technological-areas table at 92, and the free-text area at 159. The inputs start at
		// about x 141.
		if (jPanel_Projecto == null) {
			jLabel_OutrasAreas = new JLabel();
			jLabel_OutrasAreas.setBounds(new Rectangle(29, 159, 110, 31));
			jLabel_OutrasAreas.setText("<html>Outras Áreas Tecnol.<br>Quais?</html>");
			jLabel_OutrasAreas.setFont(fmeFrame.letra);
			// Only this label takes fmeFrame.color_2, setting it apart from the other labels in
			// the section.
			jLabel_OutrasAreas.setForeground(fmeFrame.color_2);
			jLabel_AreasTecno = new JLabel();
			jLabel_AreasTecno.setBounds(new Rectangle(29, 92, 110, 18));
			jLabel_AreasTecno.setText("Áreas Tecnológicas");
			jLabel_AreasTecno.setFont(fmeFrame.letra); 
			jLabel_Acronimo = new JLabel();
			jLabel_Acronimo.setBounds(new Rectangle(29, 38, 63, 18));
			jLabel_Acronimo.setText("Acrónimo");
			jLabel_Acronimo.setFont(fmeFrame.letra); 
			jLabel_Designacao = new JLabel();
			jLabel_Designacao.setBounds(new Rectangle(29, 65, 110, 19));
			jLabel_Designacao.setText("Designação");
			jLabel_Designacao.setFont(fmeFrame.letra); 
			jLabel_Projecto = new JLabel();
			jLabel_Projecto.setText("Descrição e Tipologia do Projeto");
			jLabel_Projecto.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Projecto.setFont(fmeFrame.letra_bold); 
			jPanel_Projecto = new JPanel();
			jPanel_Projecto.setLayout(null);
			jPanel_Projecto.setBounds(new Rectangle(15, 50, 640, 220));
			jPanel_Projecto.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Projecto.add(jLabel_Projecto);
			jPanel_Projecto.add(jLabel_Designacao);
			jPanel_Projecto.add(getJTextField_Designacao());
			jPanel_Projecto.add(jLabel_Acronimo, null);
			jPanel_Projecto.add(jLabel_AreasTecno, null);
			jPanel_Projecto.add(jLabel_OutrasAreas, null);
			jPanel_Projecto.add(getJTextField_Acronimo(), null);
			jPanel_Projecto.add(getJScrollPane_AreasTecno(), null);
			jPanel_Projecto.add(getJScrollPane_OutrasAreas(), null);
		}
		return jPanel_Projecto;
	}

	
	/**
	 * Builds a JTable_Tip with argument 0, 18-pixel rows, single-row selection, and auto-resize
	 * off. With auto-resize off, the columns keep their own widths instead of being stretched to
	 * fit the view.
	 */
	public JTable_Tip getJTable_Tipologia() {
		if (jTable_Tipologia == null) {
			jTable_Tipologia = new JTable_Tip(0);
			jTable_Tipologia.setRowHeight(18); 
			jTable_Tipologia.setFont(fmeFrame.letra);
			jTable_Tipologia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Tipologia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Tipologia;
	}
	/**
	 * This method initializes jPanel_RedesIntID	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_RedesIntID() {
		// Builds the network section, which runs from y 390 to 600. Both checkboxes are created by
		// their getters before getJButtonGroup_RPIID runs, which that method depends on.
		if (jPanel_RedesIntID == null) {
			
			jLabel_RPIID = new JLabel();
			jLabel_RPIID.setBounds(new Rectangle(29, 38, 472, 27));
			// HTML lets the question wrap within the 472 by 27 label. set_params substitutes the
			// %TXT% placeholder.
			jLabel_RPIID.setText("<html>Os Projetos a desenvolver no âmbito do %TXT% inserem-se em redes e Programas Internacionais de I&D?</html>");
			jLabel_RPIID.setFont(fmeFrame.letra); 
			jLabel_RedesIntID = new JLabel();
			jLabel_RedesIntID.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_RedesIntID.setText("Inserção em Redes e Programas Internacionais de I&D");
			jLabel_RedesIntID.setFont(fmeFrame.letra_bold);
			jPanel_RedesIntID = new JPanel();
			jPanel_RedesIntID.setLayout(null);
			jPanel_RedesIntID.setBounds(new Rectangle(15, 390, 640, 210));
			jPanel_RedesIntID.setBorder(BorderFactory.createEtchedBorder());
			jPanel_RedesIntID.add(jLabel_RedesIntID, null);
			jPanel_RedesIntID.add(getJScrollPane_RedesIntID(), null);
			jPanel_RedesIntID.add(jLabel_RPIID, null);
			jPanel_RedesIntID.add(getJCheckBox_RPIID_Sim(), null);
			jPanel_RedesIntID.add(getJCheckBox_RPIID_Nao(), null);
			// The return value is not needed because the group is kept in its field.
			getJButtonGroup_RPIID();
		}
		return jPanel_RedesIntID;
	}
	/**
	 * This method initializes jScrollPane_RedesIntID	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_RedesIntID() {
		// Both scrollbars are disabled. The 120-pixel pane therefore shows at most six 18-pixel
		// rows (108 pixels), even before the header takes its share. Rows beyond that cannot be
		// scrolled into view.
		if (jScrollPane_RedesIntID == null) {
			jScrollPane_RedesIntID = new JScrollPane();
			jScrollPane_RedesIntID.setBounds(new Rectangle(16, 74, 606, 120));
			jScrollPane_RedesIntID.setViewportView(getJTable_RedesIntID());
			jScrollPane_RedesIntID.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_RedesIntID.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_RedesIntID.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_RedesIntID;
	}
	/**
	 * This method initializes jTable_RedesIntID	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_RedesIntID() {
		// Returns the JTable_Tip under the declared type JTable, so callers need a cast to reach
		// JTable_Tip members.
		if (jTable_RedesIntID == null) {
			jTable_RedesIntID = new JTable_Tip();
			jTable_RedesIntID.setFont(fmeFrame.letra);
			jTable_RedesIntID.setRowHeight(18);
			jTable_RedesIntID.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_RedesIntID.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_RedesIntID;
	}
	/**
	 * This method initializes jScrollPane_AreasTecno	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_AreasTecno() {
		// With scrollbars disabled, the 58-pixel pane fits at most three 18-pixel rows (54
		// pixels), before counting the header.
		if (jScrollPane_AreasTecno == null) {
			jScrollPane_AreasTecno = new JScrollPane();
			jScrollPane_AreasTecno.setBounds(new Rectangle(141, 92, 484, 58));
			jScrollPane_AreasTecno.setViewportView(getJTable_AreasTecno());
			jScrollPane_AreasTecno.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_AreasTecno.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_AreasTecno.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_AreasTecno;
	}
	/**
	 * This method initializes jTable_AreasTecno	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_AreasTecno() {
		if (jTable_AreasTecno == null) {
			// Built with argument -1, unlike the 0 used for the tipologia table and the
			// no-argument form used for the network and CAE tables.
			jTable_AreasTecno = new JTable_Tip(-1);
			jTable_AreasTecno.setFont(fmeFrame.letra);
			jTable_AreasTecno.setRowHeight(18);
			jTable_AreasTecno.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_AreasTecno.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_AreasTecno;
	}
	/**
	 * This method initializes jScrollPane_OutrasAreas	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_OutrasAreas() {
		// Under the panel's null layout, the bounds decide the shown size and the 250 by 250
		// preferred size does not. Line wrapping in the text area keeps text from overflowing
		// sideways, and a vertical bar appears once the text is taller than 50 pixels.
		if (jScrollPane_OutrasAreas == null) {
			jScrollPane_OutrasAreas = new JScrollPane();
			jScrollPane_OutrasAreas.setBounds(new Rectangle(142, 159, 483, 50));
			jScrollPane_OutrasAreas.setPreferredSize(new Dimension(250, 250));
			jScrollPane_OutrasAreas.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_OutrasAreas.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_OutrasAreas.setViewportView(getJTextArea_OutrasAreas());
		}
		return jScrollPane_OutrasAreas;
	}
	/**
	 * This method initializes jTextArea_OutrasAreas	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_OutrasAreas() {
		// The area is disabled, non-editable and non-focusable, with a grey background. The user
		// cannot type into it, so its text changes only through code that uses this getter.
		if (jTextArea_OutrasAreas == null) {
			jTextArea_OutrasAreas = new JTextArea();
			jTextArea_OutrasAreas.setFont(fmeFrame.letra);
			jTextArea_OutrasAreas.setLineWrap(true);
			jTextArea_OutrasAreas.setWrapStyleWord(true);
			jTextArea_OutrasAreas.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_OutrasAreas.setEnabled(false);
			jTextArea_OutrasAreas.setEditable(false);
			jTextArea_OutrasAreas.setFocusable(false);
			jTextArea_OutrasAreas.setBackground(new Color(238,238,238));
		}
		return jTextArea_OutrasAreas;
	}
	/**
	 * This method initializes jTextField_Designacao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Designacao() {
		// Spans the full input width from x 141 to 625, the same column as the technological-areas
		// table.
		if (jTextField_Designacao == null) {
			jTextField_Designacao = new JTextField();
			jTextField_Designacao.setBounds(new Rectangle(141, 65, 484, 18));
			jTextField_Designacao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Designacao.setFont(fmeFrame.letra); 
		}
		return jTextField_Designacao;
	}
	/**
	 * This method initializes jPanel_Calendar	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Calendar() {
		// Builds the schedule and investment section, which runs from y 610 to 755. The left
		// column holds the start date, end date and month count at x 101. The right column holds
		// four read-only amount fields at x 509. In that column, elegible comes first at y 38,
		// then total at 63, staff at 88, and the investment table at 113.
		if (jPanel_Calendar == null) {
			jLabel_Inicio = new JLabel();
			jLabel_Inicio.setBounds(new Rectangle(29, 38, 74, 18));
			jLabel_Inicio.setText("Data de Início");
			jLabel_Inicio.setFont(fmeFrame.letra); 
			jLabel_Fim = new JLabel();
			jLabel_Fim.setBounds(new Rectangle(29, 65, 72, 18));
			jLabel_Fim.setText("Data de Fim");
			jLabel_Fim.setFont(fmeFrame.letra); 
			jLabel_Meses = new JLabel();
			jLabel_Meses.setBounds(new Rectangle(29, 92, 58, 18));
			jLabel_Meses.setText("Nº meses");
			jLabel_Meses.setFont(fmeFrame.letra); 
			jLabel_InvTotal = new JLabel();
			jLabel_InvTotal.setBounds(new Rectangle(378, 63, 132, 18));
			jLabel_InvTotal.setText("Investimento Total");
			jLabel_InvTotal.setFont(fmeFrame.letra); 
			jLabel_Eleg = new JLabel();
			jLabel_Eleg.setBounds(new Rectangle(378, 38, 132, 18));
			jLabel_Eleg.setText("Investimento Elegível");
			jLabel_Eleg.setFont(fmeFrame.letra); 
			jLabel_InvOutros = new JLabel();
			jLabel_InvOutros.setBounds(new Rectangle(378, 113, 132, 18));
			jLabel_InvOutros.setText("Quadro de Investimentos");
			jLabel_InvOutros.setFont(fmeFrame.letra); 
			jLabel_InvPessoal = new JLabel();
			jLabel_InvPessoal.setBounds(new Rectangle(378, 88, 132, 18));
			jLabel_InvPessoal.setText("Despesas com Pessoal");
			jLabel_InvPessoal.setFont(fmeFrame.letra); 
			jLabel_Calendar = new JLabel();
			jLabel_Calendar.setText("Calendarização e Investimento");
			jLabel_Calendar.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Calendar.setFont(fmeFrame.letra_bold); 
			jPanel_Calendar = new JPanel();
			jPanel_Calendar.setLayout(null);
			jPanel_Calendar.setBounds(new Rectangle(15, 610, 640, 145));
			jPanel_Calendar.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Calendar.add(jLabel_Calendar);
			jPanel_Calendar.add(jLabel_Inicio);
			jPanel_Calendar.add(getJTextField_Inicio());
			jPanel_Calendar.add(jLabel_Fim);
			jPanel_Calendar.add(getJTextField_Fim());
			jPanel_Calendar.add(jLabel_Meses, null);
			jPanel_Calendar.add(getJTextField_Meses(), null);
			jPanel_Calendar.add(jLabel_InvTotal, null);
			jPanel_Calendar.add(getJTextField_InvTotal(), null);
			jPanel_Calendar.add(jLabel_InvOutros, null);
			jPanel_Calendar.add(getJTextField_InvOutros(), null);
			jPanel_Calendar.add(jLabel_Eleg, null);
			jPanel_Calendar.add(getJTextField_Eleg(), null);
			jPanel_Calendar.add(jLabel_InvPessoal, null);
			jPanel_Calendar.add(getJTextField_InvPessoal(), null);
		}
		return jPanel_Calendar;
	}
	/**
	 * This method initializes jTextField_Inicio	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Inicio() {
		// Pressing Enter in the field fires its action listener. That listener runs online
		// validation of the dt_inicio entry in CBData.DadosProjecto. Any exception from the lookup
		// or the validation is caught and ignored, so it never leaves the event handler.
		if (jTextField_Inicio == null) {
			jTextField_Inicio = new JFormattedTextField();
			jTextField_Inicio.setBounds(new Rectangle(101, 38, 81, 18));
			jTextField_Inicio.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Inicio.setFont(fmeFrame.letra); 
			jTextField_Inicio.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try
					{
						CBData.DadosProjecto.getByName("dt_inicio").vldOnline();
					}
					catch(Exception ex)
					{
						
					}
				}
			});
		}
		return jTextField_Inicio;
	}
	/**
	 * This method initializes jTextField_Fim	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Fim() {
		// Unlike the start date, this field has no action listener, so pressing Enter here starts
		// no validation.
		if (jTextField_Fim == null) {
			jTextField_Fim = new JFormattedTextField();
			jTextField_Fim.setBounds(new Rectangle(101, 65, 81, 18));
			jTextField_Fim.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Fim.setFont(fmeFrame.letra); 
		}
		return jTextField_Fim;
	}

	/**
	 * This method initializes jTextField_Meses	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Meses() {
		// Non-editable but still focusable, unlike the four investment fields. Its value is set
		// only by code that uses this getter.
		if (jTextField_Meses == null) {
			jTextField_Meses = new JFormattedTextField();
			jTextField_Meses.setBounds(new Rectangle(101, 92, 48, 18));
			jTextField_Meses.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Meses.setFont(fmeFrame.letra);
			jTextField_Meses.setEditable(false);
		}
		return jTextField_Meses;
	}
	
	/**
	 * This method initializes jTextField_InvTotal	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvTotal() {
		// Read-only, non-focusable and right-aligned like the other amount fields, which keeps tab
		// navigation from stopping here.
		if (jTextField_InvTotal == null) {
			jTextField_InvTotal = new JFormattedTextField();
			jTextField_InvTotal.setEditable(false);
			jTextField_InvTotal.setFocusable(false);
			jTextField_InvTotal.setBounds(new Rectangle(509, 63, 118, 18));
			jTextField_InvTotal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_InvTotal.setFont(fmeFrame.letra);
			jTextField_InvTotal.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_InvTotal;
	}
	/**
	 * This method initializes jTextField_Eleg	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Eleg() {
		// Top field of the right column, one row above the total.
		if (jTextField_Eleg == null) {
			jTextField_Eleg = new JFormattedTextField();
			jTextField_Eleg.setEditable(false);
			jTextField_Eleg.setFocusable(false);
			jTextField_Eleg.setBounds(new Rectangle(509, 38, 118, 18));
			jTextField_Eleg.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Eleg.setFont(fmeFrame.letra);
			jTextField_Eleg.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_Eleg;
	}
	/**
	 * This method initializes jTextField_InvOutros	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvOutros() {
		// Lowest field of the right column at y 113. It ends at 131, inside the 145-pixel panel.
		if (jTextField_InvOutros == null) {
			jTextField_InvOutros = new JFormattedTextField();
			jTextField_InvOutros.setEditable(false);
			jTextField_InvOutros.setFocusable(false);
			jTextField_InvOutros.setBounds(new Rectangle(509, 113, 118, 18));
			jTextField_InvOutros.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_InvOutros.setFont(fmeFrame.letra);
			jTextField_InvOutros.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_InvOutros;
	}
	
	/**
	 * This method initializes jTextField_InvPessoal	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvPessoal() {
		// Sits between the total and the investment-table fields at y 88.
		if (jTextField_InvPessoal == null) {
			jTextField_InvPessoal = new JFormattedTextField();
			jTextField_InvPessoal.setEditable(false);
			jTextField_InvPessoal.setFocusable(false);
			jTextField_InvPessoal.setBounds(new Rectangle(509, 88, 118, 18));
			jTextField_InvPessoal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_InvPessoal.setFont(fmeFrame.letra);
			jTextField_InvPessoal.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_InvPessoal;
	}
	/**
	 * This method initializes jPanel_CAE	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_CAE() {
		// Builds the bottom section from a title label and the CAE table's scroll pane. set_params
		// substitutes the title's %CAE% placeholder.
		if (jPanel_CAE == null) {
			jLabel_CAE = new JLabel();
			jLabel_CAE.setBounds(new Rectangle(12, 10, 601, 18));
			// Plain text, not HTML, so the title stays on one line within 601 pixels, and Swing
			// shortens it with an ellipsis if it grows too long.
			jLabel_CAE.setText("Atividade(s) Económica(s) do promotor beneficiárias dos resultados do %CAE%");
			jLabel_CAE.setFont(fmeFrame.letra_bold);
			jPanel_CAE = new JPanel();
			jPanel_CAE.setLayout(null);
			jPanel_CAE.setBounds(new Rectangle(15, 765, 640, 150));
			jPanel_CAE.setBorder(BorderFactory.createEtchedBorder());
			jPanel_CAE.add(jLabel_CAE, null);
			jPanel_CAE.add(getJScrollPane_CAE(), null);
		}
		return jPanel_CAE;
	}
	/**
	 * This method initializes jScrollPane_CAE	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_CAE() {
		// With both scrollbars disabled, the 101-pixel pane fits five 18-pixel rows (90 pixels).
		if (jScrollPane_CAE == null) {
			jScrollPane_CAE = new JScrollPane();
			jScrollPane_CAE.setBounds(new Rectangle(18, 36, 610, 101));
			jScrollPane_CAE.setViewportView(getJTable_CAE());
			jScrollPane_CAE.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_CAE.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_CAE.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_CAE;
	}
	/**
	 * This method initializes jTable_CAE	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_CAE() {
		// Unlike the other tables, this one leaves auto-resize and selection mode at the JTable
		// defaults. The scroll pane's viewport, not these bounds, decides where it is drawn.
		if (jTable_CAE == null) {
			jTable_CAE = new JTable_Tip();
			jTable_CAE.setRowHeight(18); 
			jTable_CAE.setBounds(new Rectangle(18, 26, 610, 101));
			jTable_CAE.setFont(fmeFrame.letra);
		}
		return jTable_CAE;
	}


	/**
	 * Creates a fresh CHPrint for this frame and calls start. It then configures the scale,
	 * margin, header and footers, and only after that calls its print_page. The scale target is
	 * the CAE panel width times 1.05, so 640 becomes 672.
	 */
	@Override
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler =  new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int) (jPanel_CAE.getWidth() * 1.05));
		
		print_handler.margem_y = 50;
		
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Reads the promoter name from CBData.Promotor, so that holder must contain a nome entry
		// before printing.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		print_handler.print_page();		
	}


	/**
	 * Printable callback. It forwards to the handler created by the latest print_page call.
	 */
	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Clears the three CBData holders used by this page and the two table holders assigned from
	 * outside. The last two must be non-null by this point.
	 */
	@Override
	public void clear_page() {
		
		CBData.Responsavel.Clear();
		CBData.DadosProjecto.Clear();
		
		CBData.ProjCae.Clear();
		
		CBData_RedesIntID.Clear();
		
		CBData_AreasTecno.Clear();
		
		
		
		
	}


	/**
	 * Collects the results of each validator into one group named by this page's caption, in the
	 * order the calls appear. Each validator is called with a null argument.
	 */
	@Override
	public CHValid_Grp validar_pg() {
		
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		
		grp.add_grp( CBData.DadosProjecto.validar_1(null) );
		grp.add_grp( CBData.Responsavel.validar_1(null) );
		grp.add_grp( CBData.Responsavel.validar_2(null) );
		
		grp.add_grp( CBData_RedesIntID.validar(null) );
		
		grp.add_grp( CBData.DadosProjecto.validar_2(null) );
				
		grp.add_grp( CBData.ProjCae.validar(null) );
		
		return grp;
	}
	/**
	 * This method initializes jTextField_Acronimo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Acronimo() {
		// The field is 117 pixels wide, narrower than designation, and shares the x 141 column
		// with it.
		if (jTextField_Acronimo == null) {
			jTextField_Acronimo = new JTextField();
			jTextField_Acronimo.setBounds(new Rectangle(141, 38, 117, 18));
			jTextField_Acronimo.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Acronimo.setFont(fmeFrame.letra); 
		}
		return jTextField_Acronimo;
	}
	/**
	 * This method initializes jCheckBox_RPIID_Sim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_RPIID_Sim() {
		// Sits at x 517, directly left of the Não box at 567. Both are 50 pixels wide and share y
		// 45.
		if (jCheckBox_RPIID_Sim == null) {
			jCheckBox_RPIID_Sim = new JCheckBox();
			jCheckBox_RPIID_Sim.setBounds(new Rectangle(517, 45, 50, 19));
			jCheckBox_RPIID_Sim.setText("Sim");
			jCheckBox_RPIID_Sim.setFont(fmeFrame.letra); 
		}
		return jCheckBox_RPIID_Sim;
	}
	/**
	 * This method initializes jCheckBox_RPIID_Nao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_RPIID_Nao() {
		// Must exist before getJButtonGroup_RPIID runs, because the group reads this field
		// directly.
		if (jCheckBox_RPIID_Nao == null) {
			jCheckBox_RPIID_Nao = new JCheckBox();
			jCheckBox_RPIID_Nao.setBounds(new Rectangle(567, 45, 50, 19));
			jCheckBox_RPIID_Nao.setText("Não");
			jCheckBox_RPIID_Nao.setFont(fmeFrame.letra); 
		}
		return jCheckBox_RPIID_Nao;
	}



	
}
