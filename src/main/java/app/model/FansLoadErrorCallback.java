/*
 * Routes an error value to PhotoAlbumFansAct.onRefreshError for the captured activity; the value
 * must be a Throwable.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansLoadErrorCallback implements Action1 {
  private final PhotoAlbumFansAct act;
  public FansLoadErrorCallback(PhotoAlbumFansAct act) {
    this.act = act;
  }
  @Override
  public final void call(Object error) {
    PhotoAlbumFansAct.onRefreshError(this.act, (Throwable) error);
  }
}
