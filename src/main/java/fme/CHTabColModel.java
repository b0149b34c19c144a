/*
 * Holds one table column's settings: its tag, its header name, the xml, editable and visible
 * flags, and a CFLib validator, all set once by the constructor.
 */
package fme;

class CHTabColModel
{
    String col_tag;
    public String col_name;
    boolean xml;
    boolean editable;
    boolean visible;
    CFLib validator;

    CHTabColModel(String col_tag,String col_name,boolean xml,boolean editable,boolean visible,CFLib validator)
    {
        this.col_tag=col_tag;
        this.col_name=col_name;
        this.xml=xml;
        this.editable=editable;
        this.visible=visible;
        this.validator=validator;
    }
}
