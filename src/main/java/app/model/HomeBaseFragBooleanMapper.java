/*
 * Shared stateless Func1 that casts its input to Boolean and returns whatever HomeBaseFrag.negate
 * yields for it; no fragment is captured.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragBooleanMapper implements Func1 {
    public static final HomeBaseFragBooleanMapper INSTANCE;

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.negate((Boolean) value);
    }

    static {
        INSTANCE = new HomeBaseFragBooleanMapper();
    }
}
