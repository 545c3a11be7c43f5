/*
 * Casts each emitted value to Optional and hands it, with the stored activity, to
 * LikersAct.handleOptional.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersOptionalConsumer implements Action1 {
    private final LikersAct activity;

    public LikersOptionalConsumer(LikersAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        LikersAct.handleOptional(activity, (Optional) value);
    }
}
