package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Action that only calls hideBeautyPanel with the fragment it was built with.
 */
public final class RecordCompleteTask implements Action {

  private final VideoRecordFrag frag;

  public RecordCompleteTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call() {
    VideoRecordFrag.hideBeautyPanel(frag);
  }
}
