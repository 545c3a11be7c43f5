package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Start action of the filter hint animation.
 */
public final class FilterHintStartTask implements Runnable {

  private final VideoRecordFrag frag;

  public FilterHintStartTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.onFilterHintStart(frag);
  }
}
