/*
 * Action1 that casts each value to a List and passes it, with the captured activity, to
 * MusicListAct.updateList.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicListAct;

import java.util.List;

public final class MusicListListCallback implements Action1 {
  private final MusicListAct activity;

  public MusicListListCallback(MusicListAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object o) {
    MusicListAct.updateList(activity, (List) o);
  }
}
