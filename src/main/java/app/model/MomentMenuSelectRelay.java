/*
 * Relays a dialog selection to CommentItemView.handleCommentMenuSelection, together with the
 * captured comment view, comment and feed helper.
 */
package app.model;

import android.view.View;

final class MomentMenuSelectRelay implements Dialog2.ListItemCallback {
  private final PhotoAlbumFeedHelper helper;
  private final CommentItemView commentView;
  private final ChatMessage comment;
  public MomentMenuSelectRelay(CommentItemView commentView, ChatMessage comment, PhotoAlbumFeedHelper helper) {
    this.commentView = commentView;
    this.comment = comment;
    this.helper = helper;
  }
  @Override
  public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
    // The dialog, view, index and text pass through unchanged, so the choice of action happens in
    // the static handler.
    CommentItemView.handleCommentMenuSelection(commentView, comment, helper, dialog, view, which, text);
  }
}
