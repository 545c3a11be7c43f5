package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * Opens the comment input from the bottom bar.
 */
public final class CommentBarClickListener implements View.OnClickListener {
    private final MomentsInProfilePreviewAct act;

    public CommentBarClickListener(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MomentsInProfilePreviewAct.openCommentInput(act, view);
    }
}
