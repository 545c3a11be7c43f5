package app.model;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

/**
 * Passes each emitted value, cast to Moment, to updateHeaderState on the captured activity.
 */
public final class UserBinder implements Action1 {
    private final MomentDetailAct activity;

    public UserBinder(MomentDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        MomentDetailAct.updateHeaderState(this.activity, (Moment) o);
    }
}
