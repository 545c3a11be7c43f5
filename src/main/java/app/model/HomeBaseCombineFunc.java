/*
 * Stateless shared instance that combines a Boolean, an Optional and an EventType2, in that order,
 * through HomeBaseFrag.filterBoostCard.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseCombineFunc implements Func3 {
    public static final HomeBaseCombineFunc INSTANCE;

    @Override
    public final Object call(Object first, Object second, Object third) {
        return HomeBaseFrag.filterBoostCard(((Boolean) first), ((Optional) second), ((EventType2) third));
    }

    static {
        INSTANCE = new HomeBaseCombineFunc();
    }
}
