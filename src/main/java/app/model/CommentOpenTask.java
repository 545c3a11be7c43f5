/*
 * When called, starts PhotoAlbumFeedAct from the item view's context for the captured user's id,
 * with the "comment_list" source string.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;

public final class CommentOpenTask implements VoidCallback2 {
  private final PhotoMomentItemView itemView;
  private final UserProfile7 user;
  public CommentOpenTask(PhotoMomentItemView itemView, UserProfile7 user) {
    this.itemView = itemView;
    this.user = user;
  }
  /**
   * The item view's context must be an Act, because it is cast both to build the intent and to
   * start the activity.
   */
  @Override
  public final void call() {
    ((Act) itemView.getContext()).startActivity(PhotoAlbumFeedAct.createIntent((Act) itemView.getContext(), user.id, "comment_list", -1, 2));
  }
}
