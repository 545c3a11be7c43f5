package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Carries a face detection result onto the UI thread.
 */
public final class FaceDetectedTask implements Runnable {

  private final VideoRecordFrag frag;
  private final boolean detected;

  public FaceDetectedTask(final VideoRecordFrag frag, final boolean detected) {
    this.frag = frag;
    this.detected = detected;
  }

  @Override
  public void run() {
    VideoRecordFrag.onFaceStateChanged(frag, detected);
  }
}
