package fme;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A form table: its columns (cols), its rows of text (dados) and the JTable it is bound to.
 * Subclasses set the columns and react to edits in on_update.
 */
abstract class CBTabela extends AbstractTableModel
{
    String tag="";
    boolean started=false;
    boolean force_xml=false;
    CHTabColModel[] cols=new CHTabColModel[0];
    ArrayList<String[]> dados=new ArrayList<String[]>();
    CHTabHandler handler;
    GroupableTableHeaderUI ui;
    /**
     * The row count that Clear restores. Rows that read_xml added beyond it are dropped.
     */
    int n_linhas=0;

    public abstract String getPagina();

    void init_dados(int n)
    {
        n_linhas=n;
        dados.clear();
        for(int i=0;i<n;i++) dados.add(linha_vazia());
        fireTableDataChanged();
    }

    String[] linha_vazia()
    {
        String[] r=new String[cols.length];
        Arrays.fill(r,"");
        return r;
    }

    void init_handler(JTable t)
    {
        t.setModel(this);
        handler=new CHTabHandler(this,t);
    }

    // Runs after a user edit and after each cell read from a file, never after setColValue.
    void on_update(String colname,int nRow,String v){}

    public void on_external_update(String tag){}

    // Extra elements written after the column named tag.
    String on_xml(String tag,int row,String v){ return ""; }

    void _filter_populate_estabs(SteppedComboBox cboEstabs,int row){}

    // Numbers the filled rows 1..n in column col; blank rows get no number.
    void numerar(int col)
    {
        int n=0;
        for(int i=0;i<dados.size();i++)
            setColValue(cols[col].col_tag,i,isRowEmpty(i) ? "" : Integer.toString(++n));
    }

    boolean isEmpty()
    {
        for(int i=0;i<dados.size();i++)
            if(!isRowEmpty(i)) return false;
        return true;
    }

    /**
     * Only editable columns count, so a row that holds just a number or a looked-up value is still
     * blank.
     */
    boolean isRowEmpty(int row)
    {
        for(int c=0;c<cols.length;c++)
            if(cols[c].editable && dados.get(row)[c].length()>0) return false;
        return true;
    }

    // One TabError for each column marked 'R' in mask that is left empty; null when none or the row is blank.
    TabError[] isIncompletAll(int row,String mask)
    {
        if(isRowEmpty(row)) return null;
        ArrayList<TabError> e=new ArrayList<TabError>();
        // Columns past the end of the mask are not checked. "RRR" requires all three columns of a
        // three-column table.
        for(int c=0;c<cols.length && c<mask.length();c++)
            if(mask.charAt(c)=='R' && dados.get(row)[c].length()==0) e.add(new TabError(row,cols[c].col_name));
        return e.isEmpty() ? null : e.toArray(new TabError[0]);
    }

    String getColValue(String col,int row)
    {
        // col must name a column. An unknown one gives -1, and the array access throws.
        return dados.get(row)[getColIndex(col)];
    }

    void setColValue(String col,int row,String v)
    {
        int c=getColIndex(col);
        dados.get(row)[c]=v;
        fireTableCellUpdated(row,c);
    }

    int getColIndex(String col)
    {
        for(int c=0;c<cols.length;c++)
            if(cols[c].col_tag.equals(col)) return c;
        return -1;
    }

    double getSum(String col)
    {
        double s=0;
        for(int i=0;i<dados.size();i++) s+=_lib.to_double(getColValue(col,i));
        return s;
    }

    void Clear()
    {
        init_dados(n_linhas);
    }

    public int getRowCount(){ return dados.size(); }

    public int getColumnCount(){ return cols.length; }

    public String getColumnName(int col){ return cols[col].col_name; }

    public Class<?> getColumnClass(int col){ return String.class; }

    public boolean isCellEditable(int row,int col){ return cols[col].editable; }

    public Object getValueAt(int row,int col){ return dados.get(row)[col]; }

    // A user edit: a value that the column's validator refuses leaves the cell as it was.
    public void setValueAt(Object o,int row,int col)
    {
        // Trimmed before validation, so the stored value never has outer spaces.
        String v=o==null ? "" : o.toString().trim();
        if(cols[col].validator!=null && !cols[col].validator.vld(v)) return;
        dados.get(row)[col]=v;
        fireTableCellUpdated(row,col);
        on_update(cols[col].col_tag,row,v);
    }

    String xml()
    {
        return xml("");
    }

    // The filled rows, each column whose xml flag is set; nothing for no rows unless force_xml.
    String xml(String extra)
    {
        String s="";
        for(int i=0;i<dados.size();i++){
            // Blank rows are left out, so positions shift on reload: filled rows 0 and 2 come back
            // as rows 0 and 1.
            if(isRowEmpty(i)) continue;
            s+="<linha>";
            for(int c=0;c<cols.length;c++)
                if(cols[c].xml) s+=_lib.xml_encode(cols[c].col_tag,dados.get(i)[c])+on_xml(cols[c].col_tag,i,dados.get(i)[c]);
            s+="</linha>\n";
        }
        if(s.length()==0 && !force_xml) return "";
        // extra goes just after the opening tag, before the rows.
        return "<"+tag+">"+extra+"\n"+s+"</"+tag+">\n";
    }

    void read_xml(Element e)
    {
        int row=0;
        for(Node l=e.getFirstChild();l!=null;l=l.getNextSibling()){
            if(!l.getNodeName().equals("linha")) continue;
            // A file with more rows than the table grows it past n_linhas.
            if(row>=dados.size()) dados.add(linha_vazia());
            for(Node n=l.getFirstChild();n!=null;n=n.getNextSibling()){
                int c=getColIndex(n.getNodeName());
                if(c<0 || !cols[c].xml) continue;
                // File values skip the column validator and are stored as they come, untrimmed.
                dados.get(row)[c]=n.getTextContent();
                on_update(cols[c].col_tag,row,n.getTextContent());
            }
            row++;
        }
        fireTableDataChanged();
    }
}
