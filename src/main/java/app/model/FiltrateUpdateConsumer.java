/*
 * An Action1 bound to one fragment; call casts its argument to a raw android.util.Pair, whose
 * element types go unchecked, and forwards it to FiltrateFrag.onPairLoaded.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateUpdateConsumer implements Action1
{
    private final FiltrateFrag frag;
    
    public FiltrateUpdateConsumer(final FiltrateFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        FiltrateFrag.onPairLoaded(this.frag, (Pair)o);
    }
}
