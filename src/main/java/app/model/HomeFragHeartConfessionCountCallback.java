/*
 * Callback bound to one HomeBaseFrag at construction; every call() passes that same fragment to
 * HomeBaseFrag.showHeartConfessionCountDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragHeartConfessionCountCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragHeartConfessionCountCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showHeartConfessionCountDialog(this.frag);
    }
}
