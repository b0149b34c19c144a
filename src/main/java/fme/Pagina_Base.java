/*
 * Each page of the form implements these calls: print, clear, validate, and receive its tag and
 * params, on top of Printable's print.
 */
package fme;

import java.awt.print.Printable;
import java.util.HashMap;

public interface Pagina_Base extends Printable
{
    void print_page();
    void clear_page();
    CHValid_Grp validar_pg();
    void set_params(String tag,HashMap params);
}
