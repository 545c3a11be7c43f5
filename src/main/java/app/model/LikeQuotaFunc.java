/*
 * Shared stateless map that casts each input to UserLimits and returns getLikeQuota's result.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class LikeQuotaFunc implements Func1 {
    public static final LikeQuotaFunc INSTANCE = new LikeQuotaFunc();

    @Override
    public final Object call(Object obj) {
        return NewHomeBaseFrag.getLikeQuota((UserLimits) obj);
    }
}
