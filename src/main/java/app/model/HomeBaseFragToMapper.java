/*
 * Shared stateless Func1 that casts its input to Triple and returns HomeBaseFrag.canShowBubble for
 * it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragToMapper implements Func1 {
    public static final HomeBaseFragToMapper INSTANCE;

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.canShowBubble((Triple) value);
    }

    static {
        INSTANCE = new HomeBaseFragToMapper();
    }
}
