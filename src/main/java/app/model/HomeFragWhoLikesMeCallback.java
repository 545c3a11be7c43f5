/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.showWhoLikesMeDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragWhoLikesMeCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragWhoLikesMeCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showWhoLikesMeDialog(this.frag);
    }
}
