package fme;

class TabError
{
    int row;
    String col_name;

    TabError(int row,String col_name)
    {
        this.row=row;
        this.col_name=col_name;
    }

    // %L the row number from 1, %T the column's title without HTML, %o "preenchimento obrigatório".
    String msg(String fmt)
    {
        // For example, "Custo<br>total" becomes "Custo total"; other tags are dropped.
        String t=col_name.replaceAll("<br>"," ").replaceAll("<[^>]*>","").trim();
        // row is counted from 0, so %L shows row 0 as 1.
        return fmt.replace("%L",Integer.toString(row+1)).replace("%T",t).replace("%o","preenchimento obrigat\u00f3rio");
    }
}
