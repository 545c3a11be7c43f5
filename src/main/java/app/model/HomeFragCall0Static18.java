/*
 * Stateless VoidCallback2 whose call() runs the static HomeBaseFrag.noOpMF; having no fields, its
 * INSTANCE is shareable.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall0Static18 implements VoidCallback2 {
    public static final HomeFragCall0Static18 INSTANCE = new HomeFragCall0Static18();

    @Override
    public final void call() {
        HomeBaseFrag.noOpMF();
    }
}
