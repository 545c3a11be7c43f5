/*
 * Stateless shared callback holding no fragment; call() only invokes the static
 * HomeBaseFrag.noOpMl.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragNoOpMlCallback implements VoidCallback2 {
    public static final HomeFragNoOpMlCallback INSTANCE;
    
    @Override
    public final void call() {
        HomeBaseFrag.noOpMl();
    }
    
    static {
        INSTANCE = new HomeFragNoOpMlCallback();
    }
}
