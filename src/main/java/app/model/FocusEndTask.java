package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * End action of the focus ring animation.
 */
public final class FocusEndTask implements Runnable {

  private final VideoRecordFrag frag;

  public FocusEndTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.onFocusAnimEnd(frag);
  }
}
