/*
 * Casts each emitted value to Moment and passes it, with the captured activity, to
 * MomentDetailAct.bindHeader.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class ItemHandler implements Action1 {
    private final MomentDetailAct activity;

    public ItemHandler(MomentDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        MomentDetailAct.bindHeader(this.activity, (Moment) o);
    }
}
