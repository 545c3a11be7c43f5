/*
 * Runnable that calls VideoRecordFrag.onCountdownEnd with the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordStartTask implements Runnable {

  private final VideoRecordFrag frag;

  public RecordStartTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.onCountdownEnd(frag);
  }
}
