/*
 * Reply-button listener that passes the comment owner to the presenter's showError, which
 * MomentDetailPresenter2 uses to set the reply target; bindItem shows this button only for
 * MomentDetailView presenters.
 */
package app.model;

import android.view.View;

final class CommentMenuClickListener implements View.OnClickListener {
    private final CommentItemView commentView;

    public CommentMenuClickListener(CommentItemView commentView) {
        this.commentView = commentView;
    }

    @Override
    public final void onClick(View view) {
        final String ref = this.commentView.comment.owner;
        ((MomentDetailView) this.commentView.presenter).showError(ref);
    }
}
