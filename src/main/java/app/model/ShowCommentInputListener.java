package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * Shows the comment input with the soft keyboard.
 */
public final class ShowCommentInputListener implements View.OnClickListener {
    private final CommentInputView commentInput;

    public ShowCommentInputListener(CommentInputView commentInput) {
        this.commentInput = commentInput;
    }

    @Override
    public final void onClick(View view) {
        MomentsInProfilePreviewAct.showCommentInput(commentInput, view);
    }
}
