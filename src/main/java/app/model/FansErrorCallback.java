/*
 * Routes an error value to PhotoAlbumFansAct.onLoadError for the captured activity; the value must
 * be a Throwable.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansErrorCallback implements Action1 {
  private final PhotoAlbumFansAct act;
  public FansErrorCallback(PhotoAlbumFansAct act) {
    this.act = act;
  }
  @Override
  public final void call(Object error) {
    PhotoAlbumFansAct.onLoadError(this.act, (Throwable) error);
  }
}
