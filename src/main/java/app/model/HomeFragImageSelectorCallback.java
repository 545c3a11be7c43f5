/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.openImageSelector.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragImageSelectorCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragImageSelectorCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.openImageSelector(this.frag);
    }
}
