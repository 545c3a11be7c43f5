/*
 * Casts its input to UserLimits and returns LikersAct.getLikeLimit of it; it holds no state, so
 * INSTANCE is shared.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersLikeLimitMapper implements Func1 {
    public static final LikersLikeLimitMapper INSTANCE = new LikersLikeLimitMapper();

    @Override
    public final Object call(Object value) {
        return LikersAct.getLikeLimit((UserLimits) value);
    }
}
