package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * Shows a moment again after a comment was sent.
 */
public final class RefreshMomentCallback implements VoidCallback2 {
    private final MomentsInProfilePreviewAct act;
    private final Moment moment;

    public RefreshMomentCallback(MomentsInProfilePreviewAct act, Moment moment) {
        this.act = act;
        this.moment = moment;
    }

    @Override
    public final void call() {
        MomentsInProfilePreviewAct.refreshMoment(act, moment);
    }
}
