/*
 * Stateless callback whose call() forwards to the static HomeBaseFrag.showAccountTagsToast(); the
 * single shared INSTANCE serves every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragAccountTagsToastCallback implements VoidCallback2 {
    public static final HomeFragAccountTagsToastCallback INSTANCE;
    
    @Override
    public final void call() {
        HomeBaseFrag.showAccountTagsToast();
    }
    
    static {
        INSTANCE = new HomeFragAccountTagsToastCallback();
    }
}
