/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.showGuideTooltip.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragGuideTooltipCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragGuideTooltipCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showGuideTooltip(this.frag);
    }
}
