/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.showNewUserCouponDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragNewUserCouponCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragNewUserCouponCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.showNewUserCouponDialog(this.frag);
    }
}
