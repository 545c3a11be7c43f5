/*
 * Stateless VoidCallback2 whose call() runs the static HomeBaseFrag.noOpMM; having no fields, its
 * INSTANCE is shareable.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall0Static34 implements VoidCallback2 {
    public static final HomeFragCall0Static34 INSTANCE = new HomeFragCall0Static34();

    @Override
    public final void call() {
        HomeBaseFrag.noOpMM();
    }
}
