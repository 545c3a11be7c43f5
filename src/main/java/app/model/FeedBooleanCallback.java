/*
 * Passes an emitted Boolean to PhotoAlbumFeedFrag.restoreScrollPosition for the captured fragment;
 * a null value passes the cast unchanged.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedBooleanCallback implements Action1 {
  private final PhotoAlbumFeedFrag frag;
  public FeedBooleanCallback(PhotoAlbumFeedFrag frag) {
    this.frag = frag;
  }
  @Override
  public final void call(Object result) {
    PhotoAlbumFeedFrag.restoreScrollPosition(this.frag, (Boolean) result);
  }
}
