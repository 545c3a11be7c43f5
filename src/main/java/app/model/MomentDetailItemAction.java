/*
 * Subscriber that casts each emitted value to Moment and passes it, with the held activity, to
 * MomentDetailAct.onMomentDeleted.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailAct;

public final class MomentDetailItemAction implements Action1 {
    private final MomentDetailAct activity;

    public MomentDetailItemAction(final MomentDetailAct activity) {
        this.activity = activity;
    }

    public final void call(final Object value) {
        MomentDetailAct.onMomentDeleted(this.activity, (Moment)value);
    }
}
