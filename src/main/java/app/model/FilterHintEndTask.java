package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * End action of the filter hint animation.
 */
public final class FilterHintEndTask implements Runnable {

  private final VideoRecordFrag frag;

  public FilterHintEndTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.onFilterHintEnd(frag);
  }
}
