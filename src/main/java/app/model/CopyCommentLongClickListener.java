/*
 * Long-press listener that calls CommentItemView.copyComment, which shows the comment text in a
 * notice dialog and returns true, so the press is always consumed.
 */
package app.model;

import android.view.View;

public final class CopyCommentLongClickListener implements View.OnLongClickListener {
    private final CommentItemView commentView;
    private final ChatMessage comment;

    public CopyCommentLongClickListener(CommentItemView commentView, ChatMessage comment) {
        this.commentView = commentView;
        this.comment = comment;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.commentView.copyComment(this.comment, view);
    }
}
