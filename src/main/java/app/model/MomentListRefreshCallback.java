/*
 * Ignores its value and hands the fragment's current comment list to the adapter, so the adapter
 * redraws from frag.comments.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

import java.util.List;

final class MomentListRefreshCallback implements Action1 {
  private final MomentDetailFrag frag;
  public MomentListRefreshCallback(MomentDetailFrag frag) {
    this.frag = frag;
  }
  @Override
  public final void call(Object obj) {
    MomentDetailFrag frag = this.frag;
    // The adapter receives the fragment's list itself, not a new list.
    List<ChatMessage> comments = frag.comments;
    frag.adapter.setComments(comments);
  }
}
