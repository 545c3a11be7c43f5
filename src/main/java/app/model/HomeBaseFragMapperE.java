/*
 * Shared stateless Func1 mapping a Pair3 input to whatever HomeBaseFrag.getLatestEntry returns;
 * other input types fail the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragMapperE implements Func1 {
    public static final HomeBaseFragMapperE INSTANCE;

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.getLatestEntry((Pair3) value);
    }

    static {
        INSTANCE = new HomeBaseFragMapperE();
    }
}
