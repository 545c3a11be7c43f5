/*
 * When called with no arguments, runs HomeBaseFrag.runPendingAction on the fragment captured at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseVoidAction implements VoidCallback2 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseVoidAction(HomeBaseFrag frag) {
        this.homeFrag = frag;
    }

    @Override
    public final void call() {
        HomeBaseFrag.runPendingAction(this.homeFrag);
    }
}
