/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.showAndroidIdDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragAndroidIdCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragAndroidIdCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showAndroidIdDialog(this.frag);
    }
}
