package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import rx.functions.Action1;

/**
 * Stores the matched state on the preview screen.
 */
public final class SetMatchedAction implements Action1<Boolean> {
    private final MomentsInProfilePreviewAct act;

    public SetMatchedAction(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final void call(Boolean isMatched) {
        MomentsInProfilePreviewAct.setMatched(act, isMatched);
    }
}
