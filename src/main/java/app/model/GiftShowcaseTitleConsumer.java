/*
 * Action1 that casts each emitted value to String and passes it, with the captured activity, to
 * GiftShowcaseAct.onUserUpdate.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class GiftShowcaseTitleConsumer implements Action1 {
    private final GiftShowcaseAct activity;

    public GiftShowcaseTitleConsumer(GiftShowcaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        GiftShowcaseAct.onUserUpdate(this.activity, (String) obj);
    }
}
