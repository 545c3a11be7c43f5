/*
 * Long-press listener that hands the stored comment and callback to
 * CommentItemView.showCallbackMenu, which shows a copy menu with a second item for sent comments
 * and always returns true.
 */
package app.model;

import android.view.View;

public final class CommentCallbackLongClickListener implements View.OnLongClickListener {
    private final CommentItemView commentView;
    private final ChatMessage comment;
    private final Action1 callback;

    public CommentCallbackLongClickListener(CommentItemView commentView, ChatMessage comment, Action1 callback) {
        this.commentView = commentView;
        this.comment = comment;
        this.callback = callback;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.commentView.showCallbackMenu(this.comment, this.callback, view);
    }
}
