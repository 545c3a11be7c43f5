/*
 * Passes each emitted Pair3 to LikersAct.onPairLoaded together with the activity given at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersRangeConsumer implements Action1 {
    private final LikersAct activity;

    public LikersRangeConsumer(LikersAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        LikersAct.onPairLoaded(activity, (Pair3) value);
    }
}
