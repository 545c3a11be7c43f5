/*
 * Stateless shared instance that combines a Boolean, an EventType2 and an Optional, in that order,
 * through HomeBaseFrag.filterDiscountCard.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseTripleFunc implements Func3 {
    public static final HomeBaseTripleFunc INSTANCE;

    @Override
    public final Object call(Object first, Object second, Object third) {
        return HomeBaseFrag.filterDiscountCard(((Boolean) first), ((EventType2) second), ((Optional) third));
    }

    static {
        INSTANCE = new HomeBaseTripleFunc();
    }
}
