package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * End action of the mode switch animation.
 */
public final class ModeSwitchEndTask implements Runnable {

  private final VideoRecordFrag frag;
  private final boolean show;

  public ModeSwitchEndTask(final VideoRecordFrag frag, final boolean show) {
    this.frag = frag;
    this.show = show;
  }

  @Override
  public void run() {
    VideoRecordFrag.onModeSwitchEnd(frag, show);
  }
}
