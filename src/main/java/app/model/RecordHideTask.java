/*
 * Runnable that calls VideoRecordFrag.showControls with the fragment captured at construction,
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordHideTask implements Runnable {

  private final VideoRecordFrag frag;

  public RecordHideTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.showControls(frag);
  }
}
