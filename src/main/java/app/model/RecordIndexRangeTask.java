/*
 * Runnable that captures a fragment and two ints at construction; when run it passes them,
 * startIndex first and then endIndex, to VideoRecordFrag.onRecordError.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordIndexRangeTask implements Runnable {

  private final VideoRecordFrag frag;

  private final int startIndex;

  private final int endIndex;

  public RecordIndexRangeTask(final VideoRecordFrag frag, final int startIndex, final int endIndex) {
    this.frag = frag;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
  }

  @Override
  public void run() {
    VideoRecordFrag.onRecordError(frag, startIndex, endIndex);
  }
}
