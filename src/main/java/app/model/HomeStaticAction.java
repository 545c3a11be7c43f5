/*
 * Stateless VoidCallback2 shared through INSTANCE; each call runs the static
 * HomeBaseFrag.disableMatchGuide, with no fragment involved.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeStaticAction implements VoidCallback2 {
    public static final HomeStaticAction INSTANCE;

    static {
        INSTANCE = new HomeStaticAction();
    }

    @Override
    public final void call() {
        HomeBaseFrag.disableMatchGuide();
    }
}
