package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

import java.util.Collection;
import java.util.List;

final class MomentDetailLoadCallback3 implements Action1 {
  private final MomentDetailFrag frag;
  public MomentDetailLoadCallback3(MomentDetailFrag frag) {
    this.frag = frag;
  }
  @Override
  public final void call(Object obj) {
    MomentDetailFrag frag = this.frag;
    Pair3 pair = (Pair3) obj;
    // first is the paging of the page just loaded, set on both fragment and adapter so they stay
    // in step.
    frag.pagingInfo = (PagingInfo) pair.first;
    frag.adapter.cursor = (PagingInfo) pair.first;
    // A null second leaves comments untouched; otherwise filtered comments are appended to the
    // existing ones.
    if (pair.second != null) {
      frag.comments.addAll(CollectionUtils.filter((Collection) pair.second, new CommentFilter(frag)));
      List<ChatMessage> comments = frag.comments;
      frag.adapter.setComments(comments);
    }
  }
}
