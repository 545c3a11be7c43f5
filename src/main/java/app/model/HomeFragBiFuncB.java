package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

/**
 * Combines a GeoLocation and an ItemList2 via pairLocation; the GeoLocation must come first.
 */
public final class HomeFragBiFuncB implements Func2 {
    public static final HomeFragBiFuncB INSTANCE;

    @Override
    public final Object call(Object first, Object second) {
        return HomeFrag.pairLocation((GeoLocation) first, (ItemList2) second);
    }

    static {
        INSTANCE = new HomeFragBiFuncB();
    }
}
