package app.model;

import com.p1.mobile.putong.newui.camera.MusicListAct;

/**
 * Action1 that casts each value to Boolean and passes it, with the captured activity, to
 * MusicListAct.onLoadingChanged.
 */
final class MusicListBooleanCallback implements Action1 {
  private final MusicListAct activity;

  public MusicListBooleanCallback(MusicListAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object o) {
    MusicListAct.onLoadingChanged(activity, (Boolean) o);
  }
}
