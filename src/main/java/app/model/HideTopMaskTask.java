package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Hides the top ratio mask once its animation ends.
 */
public final class HideTopMaskTask implements Runnable {

  private final VideoRecordFrag frag;

  public HideTopMaskTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.hideTopMask(frag);
  }
}
