package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Lets the limits through when the new user coupon is on.
 */
public final class CouponFeatureFilter implements Func1 {
    public static final CouponFeatureFilter INSTANCE = new CouponFeatureFilter();

    @Override
    public final Object call(Object value) {
        return MainBaseAct.isFeatureEnabled((UserLimits) value);
    }
}
