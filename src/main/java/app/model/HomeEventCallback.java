/*
 * Action1 that casts each incoming value to EventType2 and passes it, with the fragment held since
 * construction, to HomeBaseFrag.reloadCards.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeEventCallback implements Action1 {
    private final HomeBaseFrag frag;

    public HomeEventCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    // call(EventType2)
    @Override
    public final void call(final Object o) {
        HomeBaseFrag.reloadCards(this.frag, (EventType2) o);
    }
}
