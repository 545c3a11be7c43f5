package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * End action of the flash button animation.
 */
public final class FlashButtonEndTask implements Runnable {

  private final VideoRecordFrag frag;
  private final boolean fromVisible;

  public FlashButtonEndTask(final VideoRecordFrag frag, final boolean fromVisible) {
    this.frag = frag;
    this.fromVisible = fromVisible;
  }

  @Override
  public void run() {
    VideoRecordFrag.onFlashAnimEnd(frag, fromVisible);
  }
}
