/*
 * Stateless Action1 whose shared INSTANCE casts its argument to DefaultHolder and passes it to
 * HomeBaseFrag.noOpTtC.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall1Static56 implements Action1 {
    public static final HomeFragCall1Static56 INSTANCE = new HomeFragCall1Static56();

    @Override
    public final void call(Object p1) {
        HomeBaseFrag.noOpTtC((DefaultHolder) p1);
    }
}
