/*
 * Long-press listener that opens CommentItemView.showCommentMenu for the stored comment and
 * presenter; the menu keeps its second item only when the comment's send status is normal, and the
 * press is always consumed.
 */
package app.model;

import android.view.View;

public final class CommentLongClickListener implements View.OnLongClickListener {
    private final CommentItemView commentView;
    private final ChatMessage comment;
    private final PhotoAlbumFeedHelper presenter;

    public CommentLongClickListener(CommentItemView commentView, ChatMessage comment, PhotoAlbumFeedHelper presenter) {
        this.commentView = commentView;
        this.comment = comment;
        this.presenter = presenter;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.commentView.showCommentMenu(this.comment, this.presenter, view);
    }
}
