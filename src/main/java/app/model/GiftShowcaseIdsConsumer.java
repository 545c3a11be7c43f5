/*
 * Action1 that casts each emitted value to int[] and passes it, with the captured activity, to
 * GiftShowcaseAct.slideIn.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class GiftShowcaseIdsConsumer implements Action1 {
    private final GiftShowcaseAct activity;

    public GiftShowcaseIdsConsumer(GiftShowcaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        GiftShowcaseAct.slideIn(this.activity, (int[]) obj);
    }
}
