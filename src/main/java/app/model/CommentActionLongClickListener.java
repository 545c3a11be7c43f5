/*
 * Long-press listener for a comment row that forwards the stored comment, copyText and label, plus
 * the pressed view, to CommentItemView.showCommentActions and returns its result, which is always
 * true, so the press counts as consumed.
 */
package app.model;

import android.view.View;

public final class CommentActionLongClickListener implements View.OnLongClickListener {
    private final CommentItemView commentView;
    private final ChatMessage comment;
    private final String copyText;
    private final String label;

    public CommentActionLongClickListener(CommentItemView commentView, ChatMessage comment, String copyText, String label) {
        this.commentView = commentView;
        this.comment = comment;
        this.copyText = copyText;
        this.label = label;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.commentView.showCommentActions(this.comment, this.copyText, this.label, view);
    }
}
