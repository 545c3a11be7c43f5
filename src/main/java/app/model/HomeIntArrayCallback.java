/*
 * Action1 that expects an int[] and hands it, with the held fragment, to
 * HomeBaseFrag.requestSwipeUpdate; any other input type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeIntArrayCallback implements Action1 {
    private final HomeBaseFrag frag;

    public HomeIntArrayCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object o) {
        HomeBaseFrag.requestSwipeUpdate(this.frag, (int[])o);
    }
}
