/*
 * Hands an error value to CommentItemView.handleCommentError together with the comment view
 * captured at construction; the value must be a Throwable.
 */
package app.model;

final class ActionErrorCallback implements Action1 {
  private final CommentItemView commentView;
  public ActionErrorCallback(CommentItemView commentView) {
    this.commentView = commentView;
  }
  @Override
  public final void call(Object error) {
    CommentItemView.handleCommentError(commentView, (Throwable) error);
  }
}
