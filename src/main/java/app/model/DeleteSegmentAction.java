package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Confirmed deletion of the last recorded segment.
 */
public final class DeleteSegmentAction implements VoidCallback2 {

  private final VideoRecordFrag frag;

  public DeleteSegmentAction(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call() {
    VideoRecordFrag.deleteLastSegmentConfirmed(frag);
  }
}
