package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Start action of the effect buttons animation.
 */
public final class EffectButtonsStartTask implements Runnable {

  private final VideoRecordFrag frag;

  public EffectButtonsStartTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.onEffectButtonsStart(frag);
  }
}
