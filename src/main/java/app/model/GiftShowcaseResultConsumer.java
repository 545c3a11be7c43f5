/*
 * Action1 that casts each emitted value to DefaultHolder and passes it, with the captured
 * activity, to GiftShowcaseAct.onCloseEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class GiftShowcaseResultConsumer implements Action1 {
    private final GiftShowcaseAct activity;

    public GiftShowcaseResultConsumer(GiftShowcaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        GiftShowcaseAct.onCloseEvent(this.activity, (DefaultHolder) obj);
    }
}
