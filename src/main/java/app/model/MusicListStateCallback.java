/*
 * Action1 that casts each value to DefaultHolder and passes it, with the captured activity, to
 * MusicListAct.onContentLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicListAct;

public final class MusicListStateCallback implements Action1 {
  private final MusicListAct activity;

  public MusicListStateCallback(MusicListAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object o) {
    MusicListAct.onContentLoaded(activity, (DefaultHolder) o);
  }
}
