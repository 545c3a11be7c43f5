/*
 * Casts each value passed to call to Boolean and hands it to MomentDetailAct.applyFocusState for
 * the captured activity.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class DetailBooleanBinder implements Action1 {
    private final MomentDetailAct activity;

    public DetailBooleanBinder(MomentDetailAct activity) {
        this.activity = activity;
    }

    public final void call(Object obj) {
        MomentDetailAct.applyFocusState(this.activity, (Boolean) obj);
    }
}
