/*
 * VoidCallback2 that forwards every call to HomeBaseFrag.refreshOnTap, passing the single fragment
 * it was constructed with.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeAction8 implements VoidCallback2 {
    private final HomeBaseFrag frag;

    public HomeAction8(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        HomeBaseFrag.refreshOnTap(this.frag);
    }
}
