/*
 * Forwards an emitted value, cast to Throwable, to MomentDetailAct.onLoadError for the captured
 * activity.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class ErrorHandler9 implements Action1 {
    private final MomentDetailAct activity;

    public ErrorHandler9(MomentDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        MomentDetailAct.onLoadError(this.activity, (Throwable) o);
    }
}
