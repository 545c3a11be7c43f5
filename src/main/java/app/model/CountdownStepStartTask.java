package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Shows one number of the countdown.
 */
public final class CountdownStepStartTask implements Runnable {

  private final VideoRecordFrag frag;
  private final int number;

  public CountdownStepStartTask(final VideoRecordFrag frag, final int number) {
    this.frag = frag;
    this.number = number;
  }

  @Override
  public void run() {
    VideoRecordFrag.onCountdownStep(frag, number);
  }
}
