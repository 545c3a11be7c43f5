/*
 * Callback holding one HomeBaseFrag that it passes to HomeBaseFrag.onMatchAlertOpened on each
 * call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeUpdateCall implements VoidCallback2 {
    private final HomeBaseFrag frag;

    public HomeUpdateCall(HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        HomeBaseFrag.onMatchAlertOpened(this.frag);
    }
}
