package app.model;

/**
 * Implementers must also meet the RecordingView and CameraController.FaceDetectionCallback
 * contracts.
 */
public interface RecordStateListener extends RecordingView, CameraController.FaceDetectionCallback {

  void onProgressChanged(final float progress, final int index);

  void onRecordStopped();
}
