/*
 * Stateless VoidCallback2 whose call() runs the static HomeBaseFrag.resetCache; having no fields,
 * its INSTANCE is shareable.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall0Static03 implements VoidCallback2 {
    public static final HomeFragCall0Static03 INSTANCE = new HomeFragCall0Static03();

    @Override
    public final void call() {
        HomeBaseFrag.resetCache();
    }
}
