/*
 * Stateless VoidCallback2 shared through INSTANCE; each call runs the static
 * HomeBaseFrag.disableSecondaryGuide, with no fragment involved.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeVoidAction2 implements VoidCallback2 {
    public static final HomeVoidAction2 INSTANCE;

    static {
        INSTANCE = new HomeVoidAction2();
    }

    @Override
    public final void call() {
        HomeBaseFrag.disableSecondaryGuide();
    }
}
