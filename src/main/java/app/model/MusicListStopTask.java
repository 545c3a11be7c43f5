/*
 * VoidCallback2 whose shared instance calls MusicListAct.releaseAudio each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicListAct;

public final class MusicListStopTask implements VoidCallback2 {
  public static final MusicListStopTask instance = new MusicListStopTask();

  @Override
  public final void call() {
    MusicListAct.releaseAudio();
  }
}
