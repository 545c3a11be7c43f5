/*
 * Routes an error value to PhotoAlbumFansAct.onPageError for the captured activity; the value must
 * be a Throwable.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansDeleteErrorCallback implements Action1 {
  private final PhotoAlbumFansAct act;
  public FansDeleteErrorCallback(PhotoAlbumFansAct act) {
    this.act = act;
  }
  @Override
  public final void call(Object result) {
    PhotoAlbumFansAct.onPageError(this.act, (Throwable) result);
  }
}
