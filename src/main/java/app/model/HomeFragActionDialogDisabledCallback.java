/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that same fragment to
 * HomeBaseFrag.showActionDialogDisabled.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionDialogDisabledCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragActionDialogDisabledCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showActionDialogDisabled(this.frag);
    }
}
