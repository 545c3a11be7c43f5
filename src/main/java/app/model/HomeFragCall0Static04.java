/*
 * Stateless VoidCallback2 whose call() runs the static HomeBaseFrag.disableDebugFlags; having no
 * fields, its INSTANCE is shareable.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall0Static04 implements VoidCallback2 {
    public static final HomeFragCall0Static04 INSTANCE = new HomeFragCall0Static04();

    @Override
    public final void call() {
        HomeBaseFrag.disableDebugFlags();
    }
}
