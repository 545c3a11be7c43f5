/*
 * Shared stateless Func1 that casts its input to Pair3 and returns HomeFrag.getLuckyResult of it;
 * no fragment is captured.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

public final class HomeFragMapperD implements Func1 {
    public static final HomeFragMapperD INSTANCE;

    @Override
    public final Object call(Object value) {
        return HomeFrag.getLuckyResult((Pair3) value);
    }

    static {
        INSTANCE = new HomeFragMapperD();
    }
}
