/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.openCoinPage.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCoinPageCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragCoinPageCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.openCoinPage(this.frag);
    }
}
