/*
 * Passes an emitted Pair3 to the static FansAdapter.onFirstPage for the captured adapter; any
 * other value type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansInnerCallback implements Action1 {
  private final PhotoAlbumFansAct.FansAdapter adapter;
  public FansInnerCallback(PhotoAlbumFansAct.FansAdapter adapter) {
    this.adapter = adapter;
  }
  @Override
  public final void call(Object result) {
    PhotoAlbumFansAct.FansAdapter.onFirstPage(this.adapter, (Pair3) result);
  }
}
