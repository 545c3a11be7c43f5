/*
 * Adapts FiltrateFrag.showDeleteDialog to Action1: call casts its argument to ContactInfo and
 * passes it along with the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateCountConsumer implements Action1
{
    private final FiltrateFrag frag;
    
    public FiltrateCountConsumer(final FiltrateFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        FiltrateFrag.showDeleteDialog(this.frag, (ContactInfo)o);
    }
}
