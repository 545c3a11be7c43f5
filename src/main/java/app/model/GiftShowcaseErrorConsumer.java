/*
 * Action1 that casts each emitted value to Throwable and passes it, with the captured activity, to
 * GiftShowcaseAct.onBadgeError.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class GiftShowcaseErrorConsumer implements Action1 {
    private final GiftShowcaseAct activity;

    public GiftShowcaseErrorConsumer(GiftShowcaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        GiftShowcaseAct.onBadgeError(this.activity, (Throwable) obj);
    }
}
