package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeEventMapperB implements Func1 {
    public static final HomeEventMapperB INSTANCE;

    static {
        INSTANCE = new HomeEventMapperB();
    }

    @Override
    public final Object call(final Object o) {
        // Stateless predicate; a non-EventType2 input throws ClassCastException on the cast.
        return HomeBaseFrag.isNormalState((EventType2) o);
    }
}
