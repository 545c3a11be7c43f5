/*
 * Stateless shared instance that maps each emitted EventType2 to the result of
 * HomeBaseFrag.isNormalCard.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseMapFunc implements Func1 {
    public static final HomeBaseMapFunc INSTANCE;

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.isNormalCard(((EventType2) value));
    }

    static {
        INSTANCE = new HomeBaseMapFunc();
    }
}
