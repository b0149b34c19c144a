/*
 * Builds the fee page with fixed pixel bounds: a title and logo above a bordered panel that holds
 * a wide scrolled table and a read-only total field. As on the other pages, the getters create
 * components lazily, and the scroll pane's bounds must be set before the table is built. Printing
 * turns the page to landscape and widens the printed area by the part of the table hidden behind
 * horizontal scrolling. Clearing empties the table, rewrites the total from the table's column
 * sum, and then runs the two CBData updates that depend on that total.
 */
package fme;

import java.awt.Color;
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
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * The fee page: fees paid to outside entities by category, establishment and year, with their
 * total.
 */
public class Frame_Honorarios extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Honorarios = null;
	private JLabel jLabel_Honorarios = null;
	private JScrollPane jScrollPane_Honorarios = null;
	private JTable_Tip jTable_Honorarios = null;
	private JLabel jLabel_Total = null;
	private JTextField jTextField_Total = null;
	String tag="";

	public Frame_Honorarios() {
		super();
		initialize();
	}

	/**
	 * Fixed size that fmeFrame.mostrar uses for the scrolled area; the frame itself is set to
	 * 1370x400.
	 */
	public Dimension getSize() {
		return new Dimension(1020,300);
	}

	public void set_params(String _tag, HashMap params){
		// params is not read by this page.
		tag = _tag;
	}

	private void initialize() {
		this.setSize(1370, 400);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(938, 5, 76, 35));
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 915, 30));
			jLabel_Titulo.setText("   HONOR\u00c1RIOS");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_Honorarios(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Honorarios() {
		if (jPanel_Honorarios == null) {
			jLabel_Honorarios = new JLabel();
			jLabel_Honorarios.setBounds(new Rectangle(12, 10, 600, 18));
			jLabel_Honorarios.setText("Honor\u00e1rios com processos de certifica\u00e7\u00e3o");
			jLabel_Honorarios.setFont(fmeFrame.letra_bold);
			jLabel_Total = new JLabel();
			// The total's label and field sit on row y 215, below the scroll pane, which ends at
			// 36 + 170 = 206.
			jLabel_Total.setBounds(new Rectangle(780, 215, 60, 18));
			jLabel_Total.setText("Total");
			jLabel_Total.setHorizontalAlignment(JLabel.RIGHT);
			jLabel_Total.setFont(fmeFrame.letra_bold);
			jPanel_Honorarios = new JPanel();
			jPanel_Honorarios.setLayout(null);
			jPanel_Honorarios.setBounds(new Rectangle(15, 50, 1000, 245));
			jPanel_Honorarios.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Honorarios.add(jLabel_Honorarios, null);
			jPanel_Honorarios.add(getJScrollPane_Honorarios(), null);
			jPanel_Honorarios.add(jLabel_Total, null);
			jPanel_Honorarios.add(getJTextField_Total(), null);
		}
		return jPanel_Honorarios;
	}

	public JScrollPane getJScrollPane_Honorarios() {
		if (jScrollPane_Honorarios == null) {
			jScrollPane_Honorarios = new JScrollPane();
			// The table reads this width in its constructor; its columns add up to 1.73 of it.
			jScrollPane_Honorarios.setBounds(new Rectangle(16, 36, 966, 170));
			jScrollPane_Honorarios.setViewportView(getJTable_Honorarios());
			// Because the columns add up to about 966 * 1.73 = 1671 pixels, AS_NEEDED lets the
			// part beyond the viewport be reached by scrolling.
			jScrollPane_Honorarios.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Honorarios.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Honorarios;
	}

	public JTable getJTable_Honorarios() {
		if (jTable_Honorarios == null) {
			// A header height of 0 keeps the default height. The width passed is the scroll pane's
			// 966, which was set just before.
			jTable_Honorarios = new JTable_Tip(0,jScrollPane_Honorarios.getWidth());
			jTable_Honorarios.setFont(fmeFrame.letra);
			jTable_Honorarios.setRowHeight(18);
			jTable_Honorarios.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Honorarios.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Honorarios;
	}

	public JTextField getJTextField_Total() {
		if (jTextField_Total == null) {
			jTextField_Total = new JTextField();
			jTextField_Total.setBounds(new Rectangle(846, 215, 136, 18));
			// The field is neither editable nor focusable, so only code such as clear_page writes
			// the total.
			jTextField_Total.setEditable(false);
			jTextField_Total.setFocusable(false);
			jTextField_Total.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Total.setFont(fmeFrame.letra);
			jTextField_Total.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Total;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Landscape gives the wide table more room across the page.
		print_handler.setOrientation(PageFormat.LANDSCAPE);
		// The columns that are cut off on screen are printed too.
		print_handler.dx_expand = jTable_Honorarios.getWidth() - jScrollPane_Honorarios.getViewport().getWidth();
		// The scale width covers the panel plus the hidden part, with 5% more: if dx_expand were
		// 709, it would be (int)(1.05 * 1709) = 1794.
		print_handler.scaleToWidth((int)(1.05*(jPanel_Honorarios.getWidth() + print_handler.dx_expand)));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		// For the caption "4 - Honorários", the header is "Honorários" and the page footer is "4".
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * print_page must run first, or print_handler is null.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	// The page total and the project totals that rest on it go back to 0,00 as well.
	public void clear_page() {
		CBData.Honorarios.Clear();
		// Runs after Clear, so the sum read is that of the emptied table, and it is formatted the
		// pt-PT way, such as "0,00".
		getJTextField_Total().setText(_lib.to_format(CBData.Honorarios.getSum("custo_total")));
		// These two updates come after the table is cleared, so the values they recompute come
		// from the emptied data.
		CBData.QInv_CP_Ext.custos_pessoal_xml();
		CBData.QInv.calc_dados_projecto();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// texto prints this group only when the table's group holds at least one message.
		grp.add_grp(CBData.Honorarios.validar(null));
		return grp;
	}
}
