/*
 * Stateless shared callback holding no fragment; call() only invokes the static
 * HomeBaseFrag.noOpMn.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragNoOpMnCallback implements VoidCallback2 {
    public static final HomeFragNoOpMnCallback INSTANCE;
    
    @Override
    public final void call() {
        HomeBaseFrag.noOpMn();
    }
    
    static {
        INSTANCE = new HomeFragNoOpMnCallback();
    }
}
