/*
 * Action3 whose call4 passes its three arguments uncast and in the same order, with the held
 * fragment, to HomeBaseFrag.onCallbackRefresh.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeTriCallback implements Action3 {
    private final HomeBaseFrag frag;

    public HomeTriCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call4(final Object o, final Object o1, final Object o2) {
        HomeBaseFrag.onCallbackRefresh(this.frag, o, o1, o2);
    }
}
