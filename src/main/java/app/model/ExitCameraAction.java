package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Confirmed exit from the camera.
 */
public final class ExitCameraAction implements VoidCallback2 {

  private final VideoRecordFrag frag;

  public ExitCameraAction(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call() {
    VideoRecordFrag.exitCamera(frag);
  }
}
