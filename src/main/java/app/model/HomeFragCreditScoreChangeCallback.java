/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.openCreditScoreChange.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCreditScoreChangeCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragCreditScoreChangeCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.openCreditScoreChange(this.frag);
    }
}
