/*
 * Stateless VoidCallback2 whose call() runs the static HomeBaseFrag.startJailedDialogAct; it has
 * no fields, so the one INSTANCE is shareable.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall0Static11 implements VoidCallback2 {
    public static final HomeFragCall0Static11 INSTANCE = new HomeFragCall0Static11();

    @Override
    public final void call() {
        HomeBaseFrag.startJailedDialogAct();
    }
}
