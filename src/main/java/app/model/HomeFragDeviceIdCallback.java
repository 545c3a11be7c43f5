/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.showDeviceIdDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragDeviceIdCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragDeviceIdCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showDeviceIdDialog(this.frag);
    }
}
