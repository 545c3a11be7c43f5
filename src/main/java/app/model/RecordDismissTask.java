/*
 * Runnable that holds one fragment reference and passes it to VideoRecordFrag.hideBottomPanel
 * every time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordDismissTask implements Runnable {

  private final VideoRecordFrag frag;

  public RecordDismissTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.hideBottomPanel(frag);
  }
}
