/*
 * Stateless callback; call() invokes the static HomeBaseFrag.refreshCurrentUser, and one shared
 * INSTANCE serves every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRefreshCurrentUserCallback implements VoidCallback2 {
    public static final HomeFragRefreshCurrentUserCallback INSTANCE;
    
    @Override
    public final void call() {
        HomeBaseFrag.refreshCurrentUser();
    }
    
    static {
        INSTANCE = new HomeFragRefreshCurrentUserCallback();
    }
}
