package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Action that only calls hideFilterMenu with the fragment it was built with.
 */
public final class RecordStartCallback implements Action {

  private final VideoRecordFrag frag;

  public RecordStartCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call() {
    VideoRecordFrag.hideFilterMenu(frag);
  }
}
