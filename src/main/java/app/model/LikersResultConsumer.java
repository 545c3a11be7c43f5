/*
 * Passes each emitted ResultHolder to LikersAct.onLikersResult along with the activity captured
 * when the consumer was built.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersResultConsumer implements Action1 {
    private final LikersAct activity;

    public LikersResultConsumer(LikersAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        LikersAct.onLikersResult(activity, (ResultHolder) value);
    }
}
