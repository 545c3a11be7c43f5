package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

/**
 * Combines an EventType2 state, then an OptionalValue, via pairOptional; swapping the inputs breaks the
 * casts.
 */
public final class HomeFragBiFunc implements Func2 {
    public static final HomeFragBiFunc INSTANCE;

    @Override
    public final Object call(Object first, Object second) {
        return HomeFrag.pairOptional((EventType2) first, (OptionalValue) second);
    }

    static {
        INSTANCE = new HomeFragBiFunc();
    }
}
