/*
 * VoidCallback2 that forwards every call to HomeBaseFrag.openChangeAvatar, passing the single
 * fragment it was constructed with.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeAction2 implements VoidCallback2 {
    private final HomeBaseFrag frag;

    public HomeAction2(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        HomeBaseFrag.openChangeAvatar(this.frag);
    }
}
