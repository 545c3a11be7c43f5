package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Cancel action of the countdown.
 */
public final class CountdownCancelTask implements Runnable {

  private final VideoRecordFrag frag;

  public CountdownCancelTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.onCountdownCancel(frag);
  }
}
