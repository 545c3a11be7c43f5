/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.refreshBoostState.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRefreshBoostStateCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragRefreshBoostStateCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.refreshBoostState(this.frag);
    }
}
