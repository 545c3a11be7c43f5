/*
 * Stateless callable whose result is whatever PhotoAlbumFansAct.userActionRequest returns;
 * INSTANCE is the shared instance.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansCallable implements ResultCallable4 {
  public static final FansCallable INSTANCE = new FansCallable();
  @Override
  public final Object call() {
    return PhotoAlbumFansAct.userActionRequest();
  }
}
