package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Start action of the flash button animation.
 */
public final class FlashButtonStartTask implements Runnable {

  private final VideoRecordFrag frag;
  private final boolean fromVisible;

  public FlashButtonStartTask(final VideoRecordFrag frag, final boolean fromVisible) {
    this.frag = frag;
    this.fromVisible = fromVisible;
  }

  @Override
  public void run() {
    VideoRecordFrag.onFlashAnimStart(frag, fromVisible);
  }
}
