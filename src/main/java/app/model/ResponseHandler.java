package app.model;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

/**
 * Passes the first-load result, cast to Event, to onInitialLoadDone.
 */
public final class ResponseHandler implements Action1 {
    private final MomentDetailAct activity;

    public ResponseHandler(MomentDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        MomentDetailAct.onInitialLoadDone(this.activity, (Event) o);
    }
}
