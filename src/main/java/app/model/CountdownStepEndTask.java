package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * End action of one countdown step.
 */
public final class CountdownStepEndTask implements Runnable {

  private final VideoRecordFrag frag;

  public CountdownStepEndTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.onCountdownStepEnd(frag);
  }
}
