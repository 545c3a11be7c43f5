/*
 * Runnable that calls VideoRecordFrag.hideFocusImage with the fragment it captured at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordUpdateTask implements Runnable {

  private final VideoRecordFrag frag;

  public RecordUpdateTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.hideFocusImage(frag);
  }
}
