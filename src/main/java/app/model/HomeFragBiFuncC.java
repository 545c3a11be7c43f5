/*
 * Shared stateless Func2 passing a UserProfile7 first and an ItemList2 second to
 * HomeFrag.pairSubscription; swapped inputs fail the casts.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

public final class HomeFragBiFuncC implements Func2 {
    public static final HomeFragBiFuncC INSTANCE;

    @Override
    public final Object call(Object first, Object second) {
        return HomeFrag.pairSubscription((UserProfile7) first, (ItemList2) second);
    }

    static {
        INSTANCE = new HomeFragBiFuncC();
    }
}
