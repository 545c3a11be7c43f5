package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Posted to show the filter name hint after a filter change.
 */
public final class FilterHintTask implements Runnable {

  private final VideoRecordFrag frag;
  private final boolean fromRight;

  public FilterHintTask(final VideoRecordFrag frag, final boolean fromRight) {
    this.frag = frag;
    this.fromRight = fromRight;
  }

  @Override
  public void run() {
    VideoRecordFrag.animateFilterHint(frag, fromRight);
  }
}
