package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Hides the bottom ratio mask once its animation ends.
 */
public final class HideBottomMaskTask implements Runnable {

  private final VideoRecordFrag frag;

  public HideBottomMaskTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.hideBottomMask(frag);
  }
}
