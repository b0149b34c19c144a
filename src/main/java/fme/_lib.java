/*
 * Static helpers for text and numbers: escaping one XML element, lenient parsing of decimal input,
 * rounding and formatting to two decimals HALF_UP, and splitting page captions into a label and a
 * title.
 */
package fme;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

class _lib
{
    static String xml_encode(String tag,String v)
    {
        // & is replaced first, so the & in the entities added after it is not escaped again: "a<b"
        // becomes "a&lt;b".
        String s=v.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;").replace("'","&apos;");
        return "<"+tag+">"+s+"</"+tag+">";
    }

    // Blank is 0; a comma is taken as the decimal point.
    static double to_double(String v)
    {
        try{
            // Input that still fails after the comma swap gives 0. For example, "1.000,10" becomes
            // "1.000.10", which does not parse.
            return v.trim().length()==0 ? 0 : Double.parseDouble(v.trim().replace(',','.'));
        }catch(NumberFormatException e){
            return 0;
        }
    }

    static double round(double v)
    {
        // valueOf works from the double's shortest decimal text, so 2.675 rounds to 2.68.
        return BigDecimal.valueOf(v).setScale(2,RoundingMode.HALF_UP).doubleValue();
    }

    static String to_string(double v)
    {
        // toPlainString avoids exponent form: 1.0E7 gives "10000000.00".
        return BigDecimal.valueOf(v).setScale(2,RoundingMode.HALF_UP).toPlainString();
    }

    // pt-PT: "1.000,10".
    static String to_format(double v)
    {
        DecimalFormatSymbols s=new DecimalFormatSymbols();
        s.setDecimalSeparator(',');
        s.setGroupingSeparator('.');
        s.setMinusSign('-');
        // The value is rounded first, so 1000.105 gives "1.000,11".
        return new DecimalFormat("#,##0.00",s).format(round(v));
    }

    // A caption "2 - Dados do Projeto (indicadores)" has the page label before " - " and the title after it.
    static String get_pagina(String caption)
    {
        int n=caption.indexOf(" - ");
        // Without " - ", the whole caption serves as both the page label and the title.
        return n<0 ? caption : caption.substring(0,n);
    }

    static String get_titulo(String caption)
    {
        int n=caption.indexOf(" - ");
        return n<0 ? caption : caption.substring(n+3);
    }
}
