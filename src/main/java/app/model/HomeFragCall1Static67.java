/*
 * Stateless Action1 whose shared INSTANCE casts its argument to Boolean and passes it to
 * HomeBaseFrag.noOpBooleanB.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall1Static67 implements Action1 {
    public static final HomeFragCall1Static67 INSTANCE = new HomeFragCall1Static67();

    @Override
    public final void call(Object p1) {
        HomeBaseFrag.noOpBooleanB((Boolean) p1);
    }
}
