/*
 * When called, opens the moment detail screen for the captured moment id through the item view,
 * passing the captured fragment to openMomentDetail.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class MomentOpenTask implements VoidCallback2 {
  private final PhotoMomentItemView itemView;
  private final String momentId;
  private final PhotoAlbumFeedFrag frag;
  public MomentOpenTask(PhotoMomentItemView itemView, PhotoAlbumFeedFrag frag, String momentId) {
    this.itemView = itemView;
    this.frag = frag;
    this.momentId = momentId;
  }
  @Override
  public final void call() {
    // This needs the item view's feedItem to be set, because openMomentDetail reads its card's id
    // and userId.
    this.itemView.openMomentDetail(frag, momentId);
  }
}
