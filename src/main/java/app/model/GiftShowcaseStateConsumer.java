/*
 * Action1 that casts each emitted value to Pair3 and passes it, with the captured activity, to
 * GiftShowcaseAct.updateBadge.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class GiftShowcaseStateConsumer implements Action1 {
    private final GiftShowcaseAct activity;

    public GiftShowcaseStateConsumer(GiftShowcaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        GiftShowcaseAct.updateBadge(this.activity, (Pair3) obj);
    }
}
