/*
 * Callable whose result is PhotoAlbumFeedAct.createFeedRequest, built for the activity captured at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;

public final class PhotoAlbumFeedActCallable implements ResultCallable4 {
  private final PhotoAlbumFeedAct act;
  public PhotoAlbumFeedActCallable(PhotoAlbumFeedAct act) {
    this.act = act;
  }
  @Override
  public final Object call() {
    return PhotoAlbumFeedAct.createFeedRequest(this.act);
  }
}
