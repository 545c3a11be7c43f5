package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * End action of the effect buttons animation.
 */
public final class EffectButtonsEndTask implements Runnable {

  private final VideoRecordFrag frag;
  private final boolean show;

  public EffectButtonsEndTask(final VideoRecordFrag frag, final boolean show) {
    this.frag = frag;
    this.show = show;
  }

  @Override
  public void run() {
    VideoRecordFrag.onEffectButtonsEnd(frag, show);
  }
}
