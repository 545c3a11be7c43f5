package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeEventMapper implements Func1 {
    /**
     * Stateless predicate shared through INSTANCE; input must be an EventType2.
     */
    public static final HomeEventMapper INSTANCE;

    static {
        INSTANCE = new HomeEventMapper();
    }

    @Override
    public final Object call(final Object o) {
        return HomeBaseFrag.isNormalType((EventType2) o);
    }
}
