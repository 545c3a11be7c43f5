package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import rx.functions.Action1;

/**
 * Hands newly loaded moments to the preview screen.
 */
public final class MomentsLoadedAction implements Action1<ResultHolder> {
    private final MomentsInProfilePreviewAct act;

    public MomentsLoadedAction(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final void call(ResultHolder items) {
        MomentsInProfilePreviewAct.onMomentsLoaded(act, items);
    }
}
