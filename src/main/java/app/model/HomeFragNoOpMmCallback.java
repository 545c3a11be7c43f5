/*
 * Stateless shared callback holding no fragment; call() only invokes the static
 * HomeBaseFrag.noOpMm.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragNoOpMmCallback implements VoidCallback2 {
    public static final HomeFragNoOpMmCallback INSTANCE;
    
    @Override
    public final void call() {
        HomeBaseFrag.noOpMm();
    }
    
    static {
        INSTANCE = new HomeFragNoOpMmCallback();
    }
}
