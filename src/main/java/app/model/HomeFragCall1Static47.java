/*
 * Stateless Action1 whose shared INSTANCE casts its argument to String and passes it to
 * HomeBaseFrag.setNetworkTimeout.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall1Static47 implements Action1 {
    public static final HomeFragCall1Static47 INSTANCE = new HomeFragCall1Static47();

    @Override
    public final void call(Object p1) {
        HomeBaseFrag.setNetworkTimeout((String) p1);
    }
}
