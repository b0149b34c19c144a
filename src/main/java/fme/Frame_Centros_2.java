/*
 * A fixed-layout Swing internal frame that shows three tables (intellectual property, technology
 * balance with abroad, other result indicators), each in an absolutely positioned panel. The
 * constructor runs initialize, which pulls every component into being through lazy getters: panel
 * getter, then scroll-pane getter, then table getter. set_params can hide the technology-balance
 * panel, lifting the panel below it and shrinking the reported size. print_page builds and
 * configures a CHPrint handler that print then delegates to, so print_page must run before print.
 * clear_page empties the three CBData stores, and validar_pg returns a validation group titled by
 * the page caption.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class Frame_Centros_2 extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	/**
	 * Created only in print_page; print dereferences it, so calling print first hits a null field.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_PropIntelectual = null;
	private JLabel jLabel_PropIntelectual = null;
	private JScrollPane jScrollPane_PropIntelectual = null;
	private JTable_Tip jTable_PropIntelectual = null;
	private JPanel jPanel_BalTecnol = null;
	private JLabel jLabel_BalTecnol = null;
	private JScrollPane jScrollPane_BalTecnol = null;
	private JTable_Tip jTable_BalTecnol = null;
	private JPanel jPanel_OutrosIndic = null;
	private JLabel jLabel_aviso = null;
	private JLabel jLabel_OutrosIndic = null;
	private JScrollPane jScrollPane_OutrosIndic = null;
	private JTable_Tip jTable_OutrosIndic = null;
	private JTable_Tip jTable_ProjQuadroIDT = null;
	/**
	 * Set by set_params and used as the key for the page caption in print_page and validar_pg.
	 */
	String tag="";
	/**
	 * Size reported by getSize, not the 1370x1000 set in initialize; 655 is the bottom of the
	 * indicators panel (495+150) plus a 10-pixel gap.
	 */
	int h = 655;
	/**
	 * 1320 covers the wide balance panel (x 15, width 1296) plus a small margin; set_params drops
	 * it to 660 when that panel is hidden.
	 */
	int w = 1320;

	public Frame_Centros_2() {
		super();
		initialize();		
	}
	
	/**
	 * Overridden so callers get w by h rather than the frame's real bounds.
	 */
	public Dimension getSize() {
		return new Dimension(w,h);
	}
	
	/**
	 * Moves a component up by n pixels, keeping x, width and height; this only holds because every
	 * container here uses a null layout.
	 */
	void up_component(Component c, int n){
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);		
	}
	
	/**
	 * Only the intellectual-property panel is raised by 40 (y 50 to 10); the other panels and h
	 * stay as they are.
	 */
	public void tirar_titulo(){
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		up_component(jPanel_PropIntelectual,40);
	}
	
	/**
	 * Only the "BalTecnol" key is read; a missing key or any value not equal to the string "0"
	 * leaves the layout unchanged.
	 */
	public void set_params(String _tag, HashMap params){
		tag = _tag;
		
		if(params.get("BalTecnol")!=null && params.get("BalTecnol").equals("0")){
			jPanel_BalTecnol.setVisible(false);
			// The indicators panel rises by 235+10 = 245, from y 495 to 250, taking the hidden
			// panel's old place.
			up_component(jPanel_OutrosIndic,jPanel_BalTecnol.getHeight()+10);
			// With the panel hidden, h becomes 655-245 = 410 and the width shrinks to the narrow
			// panels' extent.
			h = h - jPanel_BalTecnol.getHeight() - 10;
			w = 660;

			Rectangle r = this.getBounds();
			// The frame's actual bounds shrink by the same 245 pixels, so bounds and getSize stay
			// consistent in height.
			r.height = r.height - jPanel_BalTecnol.getHeight() - 10;			
			this.setBounds(r);

		}
	}

	/**
	 * Null layout on the content pane means every child relies on the fixed rectangles set in the
	 * getters.
	 */
	private void initialize() {
		this.setSize(1370, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * Building the content pane creates all three panels and, through them, their scroll panes and
	 * tables.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   DADOS DO PROJETO");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_PropIntelectual(), null);
			jContentPane.add(getJPanel_BalTecnol(), null);
			jContentPane.add(getJPanel_OutrosIndic(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_PropIntelectual() {
		if (jPanel_PropIntelectual == null) {
			jLabel_PropIntelectual = new JLabel();
			jLabel_PropIntelectual.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_PropIntelectual.setText("<html>Propriedade Intelectual</html>");
			jLabel_PropIntelectual.setFont(fmeFrame.letra_bold);
			jPanel_PropIntelectual = new JPanel();
			jPanel_PropIntelectual.setLayout(null);
			jPanel_PropIntelectual.setBounds(new Rectangle(15, 50, 640, 190));
			jPanel_PropIntelectual.setBorder(BorderFactory.createEtchedBorder());
			jPanel_PropIntelectual.add(jLabel_PropIntelectual, null);
			jPanel_PropIntelectual.add(getJScrollPane_PropIntelectual(), null);
		}
		return jPanel_PropIntelectual;
	}

	public JScrollPane getJScrollPane_PropIntelectual() {
		if (jScrollPane_PropIntelectual == null) {
			jScrollPane_PropIntelectual = new JScrollPane();
			jScrollPane_PropIntelectual.setBounds(new Rectangle(16, 36, 606, 137));
			// Bounds are set before the table is created because getJTable_PropIntelectual reads
			// this scroll pane's width (606).
			jScrollPane_PropIntelectual.setViewportView(getJTable_PropIntelectual());
			// Both scrollbars are suppressed, so table content wider or taller than the viewport
			// is clipped on screen.
			jScrollPane_PropIntelectual.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_PropIntelectual.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_PropIntelectual.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_PropIntelectual;
	}

	public JTable getJTable_PropIntelectual() {
		if (jTable_PropIntelectual == null) {
			// Called first from the scroll-pane getter; calling this public getter before the
			// scroll pane exists would dereference a null field.
			jTable_PropIntelectual = new JTable_Tip(25,jScrollPane_PropIntelectual.getWidth());
			jTable_PropIntelectual.setFont(fmeFrame.letra);
			jTable_PropIntelectual.setRowHeight(18);
			jTable_PropIntelectual.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_PropIntelectual.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_PropIntelectual;
	}

	private JPanel getJPanel_BalTecnol() {
		if (jPanel_BalTecnol == null) {
			jLabel_BalTecnol = new JLabel();
			jLabel_BalTecnol.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_BalTecnol.setText("<html>Balança Tecnológica com o estrangeiro</html>");
			jLabel_BalTecnol.setFont(fmeFrame.letra_bold);
			jPanel_BalTecnol = new JPanel();
			jPanel_BalTecnol.setLayout(null);
			jPanel_BalTecnol.setBounds(new Rectangle(15, 250, 1296, 235));
			jPanel_BalTecnol.setBorder(BorderFactory.createEtchedBorder());
			jPanel_BalTecnol.add(jLabel_BalTecnol, null);
			jPanel_BalTecnol.add(getJScrollPane_BalTecnol(), null);
		}
		return jPanel_BalTecnol;
	}

	public JScrollPane getJScrollPane_BalTecnol() {
		if (jScrollPane_BalTecnol == null) {
			jScrollPane_BalTecnol = new JScrollPane();
			// The viewport width of 1266 set here is what getJTable_BalTecnol passes to its table
			// and what print_page subtracts from the table width.
			jScrollPane_BalTecnol.setBounds(new Rectangle(16, 36, 1266, 187));
			jScrollPane_BalTecnol.setViewportView(getJTable_BalTecnol());
			jScrollPane_BalTecnol.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_BalTecnol.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_BalTecnol.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_BalTecnol;
	}

	public JTable getJTable_BalTecnol() {
		if (jTable_BalTecnol == null) {
			jTable_BalTecnol = new JTable_Tip(40,jScrollPane_BalTecnol.getWidth());
			jTable_BalTecnol.setFont(fmeFrame.letra);
			jTable_BalTecnol.setRowHeight(18);
			jTable_BalTecnol.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_BalTecnol.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_BalTecnol;
	}

	private JPanel getJPanel_OutrosIndic() {
		if (jPanel_OutrosIndic == null) {
			jLabel_aviso = new JLabel();
			// Placed at y 119, directly under the scroll pane that ends at 36+82 = 118, so the
			// footnote sits right below the table.
			jLabel_aviso.setBounds(new Rectangle(17, 119, 604, 27));
			jLabel_aviso.setText("<html>(1) Peso das vendas e prestação de serviços de produtos/processos/serviços desenvolvidos nos 3 anos anteriores no volume de faturação total da empresa</html>");
			jLabel_aviso.setFont(fmeFrame.letra_pequena);
			jLabel_aviso.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_OutrosIndic = new JLabel();
			jLabel_OutrosIndic.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_OutrosIndic.setText("<html>Outros indicadores de resultados</html>");
			jLabel_OutrosIndic.setFont(fmeFrame.letra_bold);
			jPanel_OutrosIndic = new JPanel();
			jPanel_OutrosIndic.setLayout(null);
			jPanel_OutrosIndic.setBounds(new Rectangle(15, 495, 640, 150));
			jPanel_OutrosIndic.setBorder(BorderFactory.createEtchedBorder());
			jPanel_OutrosIndic.add(jLabel_OutrosIndic, null);
			jPanel_OutrosIndic.add(jLabel_aviso, null);
			jPanel_OutrosIndic.add(getJScrollPane_OutrosIndic(), null);
		}
		return jPanel_OutrosIndic;
	}

	public JScrollPane getJScrollPane_OutrosIndic() {
		if (jScrollPane_OutrosIndic == null) {
			jScrollPane_OutrosIndic = new JScrollPane();
			jScrollPane_OutrosIndic.setBounds(new Rectangle(16, 36, 606, 82));
			jScrollPane_OutrosIndic.setViewportView(getJTable_OutrosIndic());
			// Unlike the other two panes, only the vertical policy is fixed; the horizontal
			// scrollbar keeps the JScrollPane default.
			jScrollPane_OutrosIndic.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_OutrosIndic.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_OutrosIndic;
	}

	public JTable getJTable_OutrosIndic() {
		if (jTable_OutrosIndic == null) {
			jTable_OutrosIndic = new JTable_Tip(25,jScrollPane_OutrosIndic.getWidth());
			jTable_OutrosIndic.setFont(fmeFrame.letra);
			jTable_OutrosIndic.setRowHeight(18);
			jTable_OutrosIndic.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_OutrosIndic.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_OutrosIndic;
	}



	public void print_page() {		
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.setOrientation(PageFormat.LANDSCAPE);
		
		// The amount by which the balance table is wider than its viewport. For example, a
		// 1400-pixel table in the 1266 viewport gives 134.
		print_handler.dx_expand = jTable_BalTecnol.getWidth() - jScrollPane_BalTecnol.getWidth();
		// The print width is the panel width 1296 plus the hidden table width.
		int largura = jPanel_BalTecnol.getWidth() + print_handler.dx_expand;
		
		// The extra 5% leaves room around the content; with largura 1430, 1.05*1430 = 1501.5 is
		// truncated to 1501.
		print_handler.scaleToWidth((int)(1.05*largura));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;		
		// Header and page footer are both derived from the caption looked up with tag.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The promoter's name comes from the "nome" field of the shared CBData.Promotor record.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v; 
		print_handler.print_page();
	}

	/**
	 * Printing callback that forwards every page request to the handler configured in print_page.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}
	
	/**
	 * Empties the data stores behind the three tables.
	 */
	public void clear_page() {
		CBData.PropIntelectual.Clear();
		CBData.BalTecnol.Clear();
		CBData.OutrosIndic.Clear();		
	}

	/**
	 * Returns a group titled with the page caption; this method adds no checks to it.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		return grp;
	} 

}
