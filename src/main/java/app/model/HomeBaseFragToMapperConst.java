/*
 * Shared stateless Func1 that casts its input to Triple and returns whatever
 * HomeBaseFrag.getUnreadState yields for it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragToMapperConst implements Func1 {
    public static final HomeBaseFragToMapperConst INSTANCE;

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.getUnreadState((Triple) value);
    }

    static {
        INSTANCE = new HomeBaseFragToMapperConst();
    }
}
