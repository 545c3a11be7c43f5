package app.model;

final class ActionResultCallback implements Action1 {
  private final PhotoAlbumFeedHelper helper;
  private final CommentItemView commentView;
  public ActionResultCallback(CommentItemView commentView, PhotoAlbumFeedHelper helper) {
    this.commentView = commentView;
    this.helper = helper;
  }
  @Override
  public final void call(Object response) {
    // The response must be a DefaultHolder, or the cast throws ClassCastException.
    CommentItemView.handleCommentResult(commentView, helper, (DefaultHolder) response);
  }
}
