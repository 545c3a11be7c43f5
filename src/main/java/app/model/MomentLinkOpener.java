/*
 * When called, opens the moment detail screen for the captured moment id through the item view,
 * passing the captured fragment to openMomentDetail.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class MomentLinkOpener implements VoidCallback2 {
  private final PhotoMomentItemView itemView;
  private final String momentId;
  private final PhotoAlbumFeedFrag frag;
  public MomentLinkOpener(PhotoMomentItemView itemView, PhotoAlbumFeedFrag frag, String momentId) {
    this.itemView = itemView;
    this.frag = frag;
    this.momentId = momentId;
  }
  @Override
  public final void call() {
    // The item view must already hold a feedItem, because openMomentDetail reads its card's id and
    // userId.
    this.itemView.openMomentDetail(frag, momentId);
  }
}
