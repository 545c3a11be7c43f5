/*
 * Action1 that casts each value to a Bundle and hands it, with the captured activity, to
 * MusicListAct.setupList.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.MusicListAct;

public final class MusicListBundleCallback implements Action1 {
  private final MusicListAct activity;

  public MusicListBundleCallback(MusicListAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object o) {
    MusicListAct.setupList(activity, (Bundle) o);
  }
}
