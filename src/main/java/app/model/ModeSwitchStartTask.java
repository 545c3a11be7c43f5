package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Start action of the mode switch animation.
 */
public final class ModeSwitchStartTask implements Runnable {

  private final VideoRecordFrag frag;

  public ModeSwitchStartTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.onModeSwitchStart(frag);
  }
}
