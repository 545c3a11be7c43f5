/*
 * Runnable that captures a fragment and an int at construction and passes both to
 * VideoRecordFrag.showCountdownNumber when run.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordIndexTask implements Runnable {

  private final VideoRecordFrag frag;

  private final int index;

  public RecordIndexTask(final VideoRecordFrag frag, final int index) {
    this.frag = frag;
    this.index = index;
  }

  @Override
  public void run() {
    VideoRecordFrag.showCountdownNumber(frag, index);
  }
}
