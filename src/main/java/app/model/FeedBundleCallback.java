/*
 * Passes an emitted Bundle to PhotoAlbumFeedFrag.onInitialLoad for the captured fragment; a null
 * value passes the cast unchanged.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedBundleCallback implements Action1 {
  private final PhotoAlbumFeedFrag frag;
  public FeedBundleCallback(PhotoAlbumFeedFrag frag) {
    this.frag = frag;
  }
  @Override
  public final void call(Object bundle) {
    PhotoAlbumFeedFrag.onInitialLoad(this.frag, (Bundle) bundle);
  }
}
