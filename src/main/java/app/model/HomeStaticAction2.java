/*
 * Stateless VoidCallback2 shared through INSTANCE; each call runs the static
 * HomeBaseFrag.onVerifyGuideCancel, with no fragment involved.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeStaticAction2 implements VoidCallback2 {
    public static final HomeStaticAction2 INSTANCE;

    static {
        INSTANCE = new HomeStaticAction2();
    }

    @Override
    public final void call() {
        HomeBaseFrag.onVerifyGuideCancel();
    }
}
