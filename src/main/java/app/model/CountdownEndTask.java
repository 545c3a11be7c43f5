package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * End action of the whole countdown.
 */
public final class CountdownEndTask implements Runnable {

  private final VideoRecordFrag frag;

  public CountdownEndTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.onCountdownEnd(frag);
  }
}
