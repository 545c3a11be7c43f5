package app.model;

import com.p1.mobile.putong.newui.camera.MusicListAct;

/**
 * Failure to load the music list.
 */
public final class MusicListErrorCallback implements Action1 {

  private final MusicListAct activity;

  public MusicListErrorCallback(final MusicListAct activity) {
    this.activity = activity;
  }

  @Override
  public void call(final Object error) {
    MusicListAct.showError((Throwable) error);
  }
}
