package app.model;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

/**
 * Passes an emitted Event to closeOnEvent; any other emitted type fails the cast.
 */
public final class ReplyHandler implements Action1 {
    private final MomentDetailAct activity;

    public ReplyHandler(MomentDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        MomentDetailAct.closeOnEvent(this.activity, (Event) o);
    }
}
