/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.showLiveIdInputDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragLiveIdInputCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragLiveIdInputCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showLiveIdInputDialog(this.frag);
    }
}
