package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Confirmed discard of the recorded video.
 */
public final class DiscardVideoAction implements VoidCallback2 {

  private final VideoRecordFrag frag;

  public DiscardVideoAction(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call() {
    VideoRecordFrag.discardVideo(frag);
  }
}
