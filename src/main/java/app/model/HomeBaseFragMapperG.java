/*
 * Shared stateless Func1 that casts its input to TabState and returns HomeBaseFrag.isOnlineTab of
 * it; no fragment is captured.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragMapperG implements Func1 {
    public static final HomeBaseFragMapperG INSTANCE;

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.isOnlineTab((TabState) value);
    }

    static {
        INSTANCE = new HomeBaseFragMapperG();
    }
}
