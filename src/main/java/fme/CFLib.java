package fme;

import java.time.LocalDate;
import java.util.function.Predicate;

/**
 * Value checks for table columns and record fields. A blank value is always taken: whether it
 * must be filled is the validation's business.
 */
class CFLib
{
    /**
     * Both match the whole value. VLD_VALOR takes "-3" or "1,5"; VLD_VALOR_0 takes no sign.
     */
    static final CFLib VLD_VALOR    = new CFLib("valor num\u00e9rico inv\u00e1lido", v -> v.matches("-?\\d+([.,]\\d+)?"));
    static final CFLib VLD_VALOR_0  = new CFLib("valor num\u00e9rico inv\u00e1lido", v -> v.matches("\\d+([.,]\\d+)?"));
    static final CFLib VLD_DATA     = new CFLib("data inv\u00e1lida (aaaa-mm-dd)", v -> data(v)!=null);
    /**
     * One "@", no spaces, and a dot somewhere after the "@".
     */
    static final CFLib VLD_EMAIL    = new CFLib("e-mail inv\u00e1lido", v -> v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"));
    /**
     * 9 to 20 digits or spaces, with an optional leading "+".
     */
    static final CFLib VLD_TELEFONE = new CFLib("telefone inv\u00e1lido", v -> v.matches("\\+?[0-9 ]{9,20}"));

    String msg;
    Predicate<String> ok;

    CFLib(String msg,Predicate<String> ok)
    {
        this.msg=msg;
        this.ok=ok;
    }

    boolean vld(String v)
    {
        // A blank value always passes.
        return v.length()==0 || ok.test(v);
    }

    static LocalDate data(String v)
    {
        try{
            // Only the ISO form aaaa-mm-dd parses. Anything else, an impossible day included,
            // gives null.
            return LocalDate.parse(v);
        }catch(Exception e){
            return null;
        }
    }
}
