package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import rx.functions.Action1;

/**
 * Updates the comment count of the shown moment.
 */
public final class CommentCountAction implements Action1<ResultHolder> {
    private final MomentsInProfilePreviewAct act;
    private final Moment moment;

    public CommentCountAction(MomentsInProfilePreviewAct act, Moment moment) {
        this.act = act;
        this.moment = moment;
    }

    @Override
    public final void call(ResultHolder comments) {
        MomentsInProfilePreviewAct.updateCommentCount(act, moment, comments);
    }
}
