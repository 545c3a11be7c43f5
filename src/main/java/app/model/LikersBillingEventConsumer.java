/*
 * Passes each emitted value, cast to EventType2, to LikersAct.onBillingEvent together with the
 * activity captured when the consumer was built.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersBillingEventConsumer implements Action1 {
    private final LikersAct activity;

    public LikersBillingEventConsumer(LikersAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        LikersAct.onBillingEvent(activity, (EventType2) value);
    }
}
