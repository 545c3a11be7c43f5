/*
 * Stateless Action1 whose shared INSTANCE casts its argument to Long and passes it to
 * HomeBaseFrag.sendDelayedMessage.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall1Static49 implements Action1 {
    public static final HomeFragCall1Static49 INSTANCE = new HomeFragCall1Static49();

    @Override
    public final void call(Object p1) {
        HomeBaseFrag.sendDelayedMessage((Long) p1);
    }
}
