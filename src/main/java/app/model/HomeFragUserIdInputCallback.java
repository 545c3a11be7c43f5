/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.showUserIdInputDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragUserIdInputCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragUserIdInputCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showUserIdInputDialog(this.frag);
    }
}
