/*
 * Stateless Action1 whose shared instance casts each value to Throwable and passes it to
 * MusicListAct.showError; MusicListAdapter2 uses it for paging errors.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicListAct;

final class MusicListErrorHandler implements Action1 {
  public static final MusicListErrorHandler instance = new MusicListErrorHandler();

  public MusicListErrorHandler() {
  }

  @Override
  public final void call(Object o) {
    MusicListAct.showError((Throwable) o);
  }
}
