/*
 * VoidCallback2 that forwards every call to HomeBaseFrag.openUserProfile, passing the single
 * fragment it was constructed with.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeAction3 implements VoidCallback2 {
    private final HomeBaseFrag frag;

    public HomeAction3(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        HomeBaseFrag.openUserProfile(this.frag);
    }
}
