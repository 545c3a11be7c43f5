/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.showDelayedHint.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragDelayedHintCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragDelayedHintCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showDelayedHint(this.frag);
    }
}
