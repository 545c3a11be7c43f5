/*
 * Hands each emitted SwipeCardView to HomeBaseFrag.showCardAfterDelay together with the fragment
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseCardAction implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseCardAction(HomeBaseFrag frag) {
        this.homeFrag = frag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.showCardAfterDelay(this.homeFrag, ((SwipeCardView) value));
    }
}
