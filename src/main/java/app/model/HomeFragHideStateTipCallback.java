/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.hideStateTip.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragHideStateTipCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragHideStateTipCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.hideStateTip(this.frag);
    }
}
