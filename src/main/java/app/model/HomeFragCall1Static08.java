/*
 * Stateless Action1 whose shared INSTANCE casts its argument to DefaultHolder and passes it to
 * HomeBaseFrag.noOpTtB.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall1Static08 implements Action1 {
    public static final HomeFragCall1Static08 INSTANCE = new HomeFragCall1Static08();

    @Override
    public final void call(Object p1) {
        HomeBaseFrag.noOpTtB((DefaultHolder) p1);
    }
}
