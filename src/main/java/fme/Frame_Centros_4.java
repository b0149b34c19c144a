/*
 * Builds the equipment page with fixed pixel bounds: a title, a logo, and a bordered panel that
 * holds a scrolled table. It also serves as the page's Pagina_Base. The getters create components
 * lazily and must run in a set order, because the table is built from the scroll pane's width
 * after that pane has its bounds. set_params stores the tag that later finds the page caption for
 * printing and validation. print_page prepares a CHPrint that print then hands each page request
 * to, so print_page has to run before print.
 */
package fme;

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

/**
 * The equipment page: one table of the equipment and software to acquire.
 */
public class Frame_Centros_4 extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_EquipamentoC = null;
	private JLabel jLabel_EquipamentoC = null;
	private JScrollPane jScrollPane_EquipamentoC = null;
	private JTable_Tip jTable_EquipamentoC = null;
	String tag="";

	public Frame_Centros_4() {
		super();
		initialize();
	}

	/**
	 * Reports a fixed 670x230 rather than the 690x300 set in initialize. fmeFrame.mostrar sizes
	 * the scrolled area from this value.
	 */
	public Dimension getSize() {
		return new Dimension(670,230);
	}

	public void set_params(String _tag, HashMap params){
		// params is not read by this page.
		tag = _tag;
	}

	private void initialize() {
		this.setSize(690, 300);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout, each child is placed only by its own setBounds.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   EQUIPAMENTO");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			// Building the panel here also builds the scroll pane and then the table, in that
			// order.
			jContentPane.add(getJPanel_EquipamentoC(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_EquipamentoC() {
		if (jPanel_EquipamentoC == null) {
			jLabel_EquipamentoC = new JLabel();
			jLabel_EquipamentoC.setBounds(new Rectangle(12, 10, 500, 18));
			jLabel_EquipamentoC.setText("Caracteriza\u00e7\u00e3o do equipamento/software a adquirir");
			jLabel_EquipamentoC.setFont(fmeFrame.letra_bold);
			jPanel_EquipamentoC = new JPanel();
			jPanel_EquipamentoC.setLayout(null);
			jPanel_EquipamentoC.setBounds(new Rectangle(15, 50, 640, 165));
			jPanel_EquipamentoC.setBorder(BorderFactory.createEtchedBorder());
			jPanel_EquipamentoC.add(jLabel_EquipamentoC, null);
			jPanel_EquipamentoC.add(getJScrollPane_EquipamentoC(), null);
		}
		return jPanel_EquipamentoC;
	}

	public JScrollPane getJScrollPane_EquipamentoC() {
		if (jScrollPane_EquipamentoC == null) {
			jScrollPane_EquipamentoC = new JScrollPane();
			// The table reads this width in its constructor.
			jScrollPane_EquipamentoC.setBounds(new Rectangle(16, 36, 606, 115));
			jScrollPane_EquipamentoC.setViewportView(getJTable_EquipamentoC());
			jScrollPane_EquipamentoC.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_EquipamentoC.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_EquipamentoC;
	}

	public JTable getJTable_EquipamentoC() {
		if (jTable_EquipamentoC == null) {
			// By now the scroll pane exists with its bounds, so the width passed is 606 and 25 is
			// the header height in pixels. If this runs before the scroll pane is made, the
			// getWidth call throws NullPointerException.
			jTable_EquipamentoC = new JTable_Tip(25,jScrollPane_EquipamentoC.getWidth());
			jTable_EquipamentoC.setFont(fmeFrame.letra);
			jTable_EquipamentoC.setRowHeight(18);
			// AUTO_RESIZE_OFF keeps each column at its preferred width instead of fitting all of
			// them to the viewport.
			jTable_EquipamentoC.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_EquipamentoC.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_EquipamentoC;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to the panel width plus 5%: 640 * 1.05 = 672.
		print_handler.scaleToWidth((int)(jPanel_EquipamentoC.getWidth()*1.05));
		print_handler.margem_y = 50;
		// For the caption "3 - Equipamento", get_titulo gives "Equipamento" and get_pagina below
		// gives "3".
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The promoter's name is read from the form data each time the page is printed.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * print_handler stays null until print_page has run.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		// Only the table data is cleared; no other field on this page holds input.
		CBData.EquipCentro.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// texto prints this group only when the table's group holds at least one message.
		grp.add_grp(CBData.EquipCentro.validar(null));
		return grp;
	}
}
