/*
 * Action1 that casts each value to EventType2 and passes it, with the captured activity, to
 * MusicListAct.handleAudioState.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicListAct;

public final class MusicListEventCallback implements Action1 {
  private final MusicListAct activity;

  public MusicListEventCallback(MusicListAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object o) {
    MusicListAct.handleAudioState(activity, (EventType2) o);
  }
}
