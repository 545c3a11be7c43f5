/*
 * Shared stateless Func1 that casts its input to Pair3 and returns HomeFrag.isVip12 of it; no
 * fragment is captured.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

public final class HomeFragMapperC implements Func1 {
    public static final HomeFragMapperC INSTANCE;

    @Override
    public final Object call(Object value) {
        return HomeFrag.isVip12((Pair3) value);
    }

    static {
        INSTANCE = new HomeFragMapperC();
    }
}
