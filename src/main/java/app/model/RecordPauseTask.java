package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Action that only calls onCloseCamera with the fragment it was built with.
 */
public final class RecordPauseTask implements Action {

  private final VideoRecordFrag frag;

  public RecordPauseTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call() {
    VideoRecordFrag.onCloseCamera(frag);
  }
}
