/*
 * An Action1 bound to one fragment; call casts its argument to ContactInfo and forwards both to
 * FiltrateFrag.onVipLocationClick.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateListConsumer implements Action1
{
    private final FiltrateFrag frag;
    
    public FiltrateListConsumer(final FiltrateFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        FiltrateFrag.onVipLocationClick(this.frag, (ContactInfo)o);
    }
}
