/*
 * Stateless Action1 that casts each emitted value to Boolean and passes it to
 * CreditScoreBaseFrag.trackCheckpointClose, so one shared INSTANCE serves every subscriber.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreBoolCallback implements Action1 {
    public static final CreditScoreBoolCallback INSTANCE;

    @Override
    public final void call(Object value) {
        CreditScoreBaseFrag.trackCheckpointClose((Boolean)value);
    }

    static {
        INSTANCE = new CreditScoreBoolCallback();
    }
}
