/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.showHeartConfessionDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragHeartConfessionCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragHeartConfessionCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showHeartConfessionDialog(this.frag);
    }
}
