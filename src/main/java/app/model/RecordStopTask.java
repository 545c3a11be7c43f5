/*
 * Runnable that passes its captured fragment to VideoRecordFrag.hideRecordingUi each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordStopTask implements Runnable {

  private final VideoRecordFrag frag;

  public RecordStopTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.hideRecordingUi(frag);
  }
}
