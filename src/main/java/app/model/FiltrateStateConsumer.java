/*
 * An Action1 bound to one fragment; call casts its argument to EventType2 and forwards both to
 * FiltrateFrag.onSaveSignal.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateStateConsumer implements Action1
{
    private final FiltrateFrag frag;
    
    public FiltrateStateConsumer(final FiltrateFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        FiltrateFrag.onSaveSignal(this.frag, (EventType2)o);
    }
}
