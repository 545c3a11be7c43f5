/*
 * Shared stateless Action1 that casts each value to Triple and passes it to
 * HomeBaseFrag.resetTipTimer; no fragment is captured.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragToConsumerStatic implements Action1 {
    public static final HomeBaseFragToConsumerStatic INSTANCE;

    @Override
    public final void call(Object value) {
        HomeBaseFrag.resetTipTimer((Triple) value);
    }

    static {
        INSTANCE = new HomeBaseFragToConsumerStatic();
    }
}
