package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeEventMapper implements Func1 {
    /**
     * Stateless predicate shared through INSTANCE; input must be an ActivityEvent.
     */
    public static final HomeEventMapper INSTANCE;

    static {
        INSTANCE = new HomeEventMapper();
    }

    @Override
    public final Object call(final Object o) {
        return HomeBaseFrag.isNormalType((ActivityEvent) o);
    }
}
