/*
 * Passes an emitted Pair3 to PhotoAlbumFansAct.onUserUpdated for the captured activity; other
 * types fail the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansResultCallback implements Action1 {
  private final PhotoAlbumFansAct act;
  public FansResultCallback(PhotoAlbumFansAct act) {
    this.act = act;
  }
  @Override
  public final void call(Object result) {
    PhotoAlbumFansAct.onUserUpdated(this.act, (Pair3) result);
  }
}
