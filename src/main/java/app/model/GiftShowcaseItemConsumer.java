/*
 * Action2 that casts its arguments to ShowcaseResult and GiftItem2 and passes them, with the
 * captured activity, to GiftShowcaseAct.onGiftClick.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class GiftShowcaseItemConsumer implements Action2 {
    private final GiftShowcaseAct activity;

    public GiftShowcaseItemConsumer(GiftShowcaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj, Object obj2) {
        GiftShowcaseAct.onGiftClick(this.activity, (ShowcaseResult) obj, (GiftItem2) obj2);
    }
}
