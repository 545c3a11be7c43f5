/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.showUserIdDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragUserIdDialogCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragUserIdDialogCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showUserIdDialog(this.frag);
    }
}
