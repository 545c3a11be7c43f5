/*
 * VoidCallback2 that, on each call, runs HomeBaseFrag.showReverifyDialog on the fragment captured
 * at construction and holds no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeAction implements VoidCallback2 {
    private final HomeBaseFrag frag;

    public HomeAction(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        HomeBaseFrag.showReverifyDialog(this.frag);
    }
}
