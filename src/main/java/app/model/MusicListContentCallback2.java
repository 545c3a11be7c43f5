/*
 * Action1 that casts each value to MusicContent and passes it, with the captured activity, to
 * MusicListAct.playContent.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicListAct;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

public final class MusicListContentCallback2 implements Action1 {
  private final MusicListAct activity;

  public MusicListContentCallback2(MusicListAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object o) {
    MusicListAct.playContent(activity, (MusicContent) o);
  }
}
