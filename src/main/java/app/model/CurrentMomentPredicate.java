package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import rx.functions.Func1;

/**
 * Matches the item of the moment the preview was opened on.
 */
public final class CurrentMomentPredicate implements Func1<MomentsInProfilePreviewAct.MomentItem, Boolean> {
    private final MomentsInProfilePreviewAct act;

    public CurrentMomentPredicate(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final Boolean call(MomentsInProfilePreviewAct.MomentItem item) {
        return MomentsInProfilePreviewAct.isCurrentMoment(act, item);
    }
}
