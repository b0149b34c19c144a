package fme;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The form's pages by tag, in the order they were registered, with their captions.
 */
class CPaginas
{
    ArrayList<String> tags=new ArrayList<String>();
    HashMap<String,Pagina_Base> paginas=new HashMap<String,Pagina_Base>();
    HashMap<String,String> captions=new HashMap<String,String>();

    void add(String tag,String caption,Pagina_Base page,HashMap params)
    {
        // A tag added twice is listed twice in tags, but the maps keep only the last page and
        // caption.
        tags.add(tag);
        paginas.put(tag,page);
        captions.put(tag,caption);
        // The page gets its tag here, and later uses it to look up its own caption.
        page.set_params(tag,params);
    }

    Pagina_Base getPage(String tag)
    {
        return paginas.get(tag);
    }

    String getCaption(String tag)
    {
        return captions.get(tag);
    }
}
