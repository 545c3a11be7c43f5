/*
 * Runnable that passes its captured fragment to VideoRecordFrag.hideTopPanel each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordCloseTask implements Runnable {

  private final VideoRecordFrag frag;

  public RecordCloseTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.hideTopPanel(frag);
  }
}
