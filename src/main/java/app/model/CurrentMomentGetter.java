package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * Returns the moment on the preview screen's current page.
 */
public final class CurrentMomentGetter implements ResultCallable4<Moment> {
    private final MomentsInProfilePreviewAct act;

    public CurrentMomentGetter(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final Moment call() {
        return MomentsInProfilePreviewAct.getCurrentMoment(act);
    }
}
