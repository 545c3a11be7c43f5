package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Maps the user limits to the like limit.
 */
public final class HomeLikeLimitFunc implements Func1 {

    public static final HomeLikeLimitFunc INSTANCE = new HomeLikeLimitFunc();

    @Override
    public final Object call(Object value) {
        return NewHomeBaseFrag.likeLimitOf((UserLimits) value);
    }
}
