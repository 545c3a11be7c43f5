package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

import java.util.List;

final class MomentAddedCallback implements Action1 {
  private final MomentDetailFrag frag;
  public MomentAddedCallback(MomentDetailFrag frag) {
    this.frag = frag;
  }
  @Override
  public final void call(Object obj) {
    MomentDetailFrag frag = this.frag;
    // The value must be a ChatMessage with a non-null moment, or equals throws.
    ChatMessage comment = (ChatMessage) obj;
    // only comments that belong to the shown moment
    if (comment.moment.equals(frag.momentId)) {
      // The comment is appended at the end, and the adapter then gets the whole list.
      frag.comments.add(comment);
      List<ChatMessage> comments = frag.comments;
      frag.adapter.setComments(comments);
    }
  }
}
