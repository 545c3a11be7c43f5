/*
 * Action1 that casts each value to Throwable and passes it, with the captured activity, to
 * MusicListAct.onLoadFailed.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicListAct;

public final class MusicListLoadFailedCallback implements Action1 {
  private final MusicListAct activity;

  public MusicListLoadFailedCallback(MusicListAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object o) {
    MusicListAct.onLoadFailed(activity, (Throwable) o);
  }
}
