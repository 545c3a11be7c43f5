/*
 * Stateless mapper that casts its input to UserLimits and returns LikersAct.getLikeLimitAlt of it;
 * INSTANCE is the shared copy.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersLikeLimitAltMapper implements Func1 {
    public static final LikersLikeLimitAltMapper INSTANCE = new LikersLikeLimitAltMapper();

    @Override
    public final Object call(Object value) {
        return LikersAct.getLikeLimitAlt((UserLimits) value);
    }
}
