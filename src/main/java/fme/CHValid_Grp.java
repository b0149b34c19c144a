package fme;

import java.util.ArrayList;

/**
 * A titled group of validation messages and of sub-groups: a page's group holds the groups of its
 * records and tables.
 */
class CHValid_Grp
{
    String titulo;
    String pagina="";
    ArrayList<CHValid_Msg> msgs=new ArrayList<CHValid_Msg>();
    ArrayList<CHValid_Grp> grps=new ArrayList<CHValid_Grp>();

    CHValid_Grp(String titulo)
    {
        this.titulo=titulo;
    }

    CHValid_Grp(CBTabela t,String titulo)
    {
        this(titulo);
        // pagina stays "" unless the group is built from a table, which supplies its page.
        pagina=t.getPagina();
    }

    void add_msg(CHValid_Msg m)
    {
        msgs.add(m);
    }

    void add_grp(CHValid_Grp g)
    {
        grps.add(g);
    }

    int count()
    {
        int n=msgs.size();
        // Counts through every sub-group, so a group whose sub-groups are all empty counts 0 and
        // texto leaves it out.
        for(CHValid_Grp g:grps) n+=g.count();
        return n;
    }

    // The title, its messages and its sub-groups, indented; "" when no message is held.
    String texto(String ind)
    {
        if(count()==0) return "";
        String s=ind+titulo+"\n";
        for(CHValid_Msg m:msgs) s+=ind+"    - "+m.msg+"\n";
        // Each nesting level adds four spaces of indent.
        for(CHValid_Grp g:grps) s+=g.texto(ind+"    ");
        return s;
    }
}
