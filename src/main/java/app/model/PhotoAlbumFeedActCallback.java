/*
 * Passes a response, cast to DefaultHolder, to PhotoAlbumFeedAct.onCompleted for the activity
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;

public final class PhotoAlbumFeedActCallback implements Action1 {
  private final PhotoAlbumFeedAct act;
  public PhotoAlbumFeedActCallback(PhotoAlbumFeedAct act) {
    this.act = act;
  }
  @Override
  public final void call(Object response) {
    PhotoAlbumFeedAct.onCompleted(act, (DefaultHolder) response);
  }
}
