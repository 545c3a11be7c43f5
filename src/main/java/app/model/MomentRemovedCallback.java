/*
 * Removes a deleted comment from the detail fragment's list when it belongs to the shown moment,
 * then refreshes the adapter.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

import java.util.List;

final class MomentRemovedCallback implements Action1 {
  private final MomentDetailFrag frag;
  public MomentRemovedCallback(MomentDetailFrag frag) {
    this.frag = frag;
  }
  @Override
  public final void call(Object obj) {
    MomentDetailFrag frag = this.frag;
    ChatMessage comment = (ChatMessage) obj;
    // only comments that belong to the shown moment
    if (comment.moment.equals(frag.momentId)) {
      // The position is found with CommentMatcher instead of equals, so a different object for the
      // same comment still matches.
      int index = CollectionUtils.indexOf(frag.comments, new CommentMatcher(comment));
      // A comment that is not in the list gives -1 and nothing is removed, but the adapter is
      // still refreshed.
      if (index != -1) {
        frag.comments.remove(index);
      }
      List<ChatMessage> comments = frag.comments;
      frag.adapter.setComments(comments);
    }
  }
}
