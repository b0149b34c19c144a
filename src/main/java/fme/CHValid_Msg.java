/*
 * Holds one validation message: a code and the text that CHValid_Grp.texto prints under its
 * group's title.
 */
package fme;

class CHValid_Msg
{
    String code;
    String msg;

    CHValid_Msg(String code,String msg)
    {
        this.code=code;
        this.msg=msg;
    }
}
