/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.openWithdrawPage.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragWithdrawPageCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragWithdrawPageCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.openWithdrawPage(this.frag);
    }
}
