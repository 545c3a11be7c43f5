/*
 * Stateless Action1 whose shared INSTANCE casts its argument to String and passes it to
 * HomeBaseFrag.sendMessageById.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall1Static50 implements Action1 {
    public static final HomeFragCall1Static50 INSTANCE = new HomeFragCall1Static50();

    @Override
    public final void call(Object p1) {
        HomeBaseFrag.sendMessageById((String) p1);
    }
}
