/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.markCreditScoreShown.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCreditScoreShownCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragCreditScoreShownCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.markCreditScoreShown(this.frag);
    }
}
