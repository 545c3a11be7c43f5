/*
 * Stateless VoidCallback2 whose call() runs the static HomeBaseFrag.subscribeDefaultAction; it has
 * no fields, so the one INSTANCE is shareable.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall0Static02 implements VoidCallback2 {
    public static final HomeFragCall0Static02 INSTANCE = new HomeFragCall0Static02();

    @Override
    public final void call() {
        HomeBaseFrag.subscribeDefaultAction();
    }
}
