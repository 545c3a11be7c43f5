/*
 * Hands each emitted RateLimit3 value, with the stored activity, to LikersAct.onRateLimit; values
 * of other types fail the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersRateLimitConsumer implements Action1 {
    private final LikersAct activity;

    public LikersRateLimitConsumer(LikersAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        LikersAct.onRateLimit(activity, (RateLimit3) value);
    }
}
