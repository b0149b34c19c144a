package fme;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * A code table read from a data file in resources, one row a line, columns split by ';'. A filter
 * on one column narrows what the combos list and what getIndexFromCode counts.
 */
class CTabela
{
    ArrayList<String[]> linhas=new ArrayList<String[]>();
    int filter_col=-1;
    String filter_v="";

    CTabela(String recurso)
    {
        try(BufferedReader r=new BufferedReader(new InputStreamReader(CTabela.class.getResourceAsStream(recurso),StandardCharsets.UTF_8))){
            for(String l=r.readLine();l!=null;l=r.readLine())
                if(l.trim().length()>0) linhas.add(l.split(";",-1));
        }catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }

    ArrayList<String[]> filtradas()
    {
        ArrayList<String[]> f=new ArrayList<String[]>();
        for(String[] r:linhas)
            if(filter_col<0 || r[filter_col].equals(filter_v)) f.add(r);
        return f;
    }

    // out_col of the first row whose col holds v; "" when none does.
    String lookup(int col,String v,int out_col)
    {
        // Scans every row: the filter does not apply to lookups.
        for(String[] r:linhas)
            if(r[col].equals(v)) return r[out_col];
        return "";
    }

    void set_filter(int col,String v)
    {
        filter_col=col;
        filter_v=v;
    }

    void _populateComboBox(JComboBox<String> cbo,int col)
    {
        Vector<String> items=new Vector<String>();
        // Index 0 is the blank entry, so combo index i+1 matches index i from getIndexFromCode.
        items.add("");
        for(String[] r:filtradas()) items.add(r[col]);
        cbo.setModel(new DefaultComboBoxModel<String>(items));
    }

    int getIndexFromCode(String code)
    {
        ArrayList<String[]> f=filtradas();
        // Matches column 0 among the filtered rows only. The result indexes the filtered list, not
        // linhas.
        for(int i=0;i<f.size();i++)
            if(f.get(i)[0].equals(code)) return i;
        return -1;
    }
}
