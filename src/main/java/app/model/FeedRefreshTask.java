/*
 * Runnable that calls PhotoAlbumFeedFrag.refreshFeed on the captured fragment each time it is run.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedRefreshTask implements Runnable {
  private final PhotoAlbumFeedFrag frag;
  public FeedRefreshTask(PhotoAlbumFeedFrag frag) {
    this.frag = frag;
  }
  @Override
  public final void run() {
    PhotoAlbumFeedFrag.refreshFeed(this.frag);
  }
}
