/*
 * Runnable that calls PhotoAlbumFeedFrag.scrollFeed on the captured fragment each time it is run.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedScrollTask implements Runnable {
  private final PhotoAlbumFeedFrag frag;
  public FeedScrollTask(PhotoAlbumFeedFrag frag) {
    this.frag = frag;
  }
  @Override
  public final void run() {
    PhotoAlbumFeedFrag.scrollFeed(this.frag);
  }
}
