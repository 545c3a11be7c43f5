/*
 * A Func1 that casts its argument to ContactInfo and returns FiltrateFrag.isSameLocation's result
 * for it and the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateItemMapper implements Func1
{
    private final FiltrateFrag frag;
    
    public FiltrateItemMapper(final FiltrateFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final Object call(final Object o) {
        return FiltrateFrag.isSameLocation(this.frag, (ContactInfo)o);
    }
}
