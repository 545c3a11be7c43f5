/*
 * Stateless callback; call() invokes the static HomeBaseFrag.toggleFlag, and one shared INSTANCE
 * serves every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragToggleFlagCallback implements VoidCallback2 {
    public static final HomeFragToggleFlagCallback INSTANCE;
    
    @Override
    public final void call() {
        HomeBaseFrag.toggleFlag();
    }
    
    static {
        INSTANCE = new HomeFragToggleFlagCallback();
    }
}
