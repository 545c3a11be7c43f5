package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Start action of the whole countdown.
 */
public final class CountdownStartTask implements Runnable {

  private final VideoRecordFrag frag;

  public CountdownStartTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.onCountdownStart(frag);
  }
}
