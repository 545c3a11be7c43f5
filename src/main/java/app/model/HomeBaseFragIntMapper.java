/*
 * Shared stateless Func1 that casts its input to Integer and returns the result of
 * HomeBaseFrag.isValueOne for it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragIntMapper implements Func1 {
    public static final HomeBaseFragIntMapper INSTANCE;

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.isValueOne((Integer) value);
    }

    static {
        INSTANCE = new HomeBaseFragIntMapper();
    }
}
