/*
 * Runnable that passes its captured fragment to VideoRecordFrag.onCountdownStart each time it
 * runs.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordResetTask implements Runnable {

  private final VideoRecordFrag frag;

  public RecordResetTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.onCountdownStart(frag);
  }
}
