/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.showSecondsInputDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragSecondsInputCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragSecondsInputCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showSecondsInputDialog(this.frag);
    }
}
