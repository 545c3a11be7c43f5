package app.model;

/**
 * Implementers must also meet the RecordingView and CameraController.FaceDetectionCallback
 * contracts.
 */
public interface RecordStateListener extends RecordingView, CameraController.FaceDetectionCallback {

  void onProgressChanged(final float progress, final int index);

  void onRecordStopped();

  // The recording screen's own callbacks; a listener without segments or a progress dialog keeps
  // the defaults.

  default void removeLastSegment() {
  }

  default void clearSegments() {
  }

  default void onProcessingStart() {
  }

  /**
   * A path, or the error that kept the picture from being taken. onError and onPictureTaken are
   * one callback under two names: a listener implements one of them.
   */
  default void onPictureTaken(String path, Exception e) {
    onError(path, e);
  }

  @Override
  default void onError(String path, Exception e) {
    onPictureTaken(path, e);
  }

  default void onRecordError(int code, int extra) {
  }

  default void onRecordFinish(String path, boolean save) {
    onResult(path, save);
  }

  default void onRecordFailed(String message) {
    onMessage(message);
  }

  /** A listener with no minimum length lets recording finish at once. */
  default boolean isLongEnough() {
    return true;
  }

  // The names the presenter calls them by.

  default void onVideoSaved(String path, boolean save) {
    onRecordFinish(path, save);
  }

  default void onRecordingStateChanged(boolean recording) {
    setRecordingState(recording);
  }

  default void onRecordError(String message) {
    onRecordFailed(message);
  }

  default void onRecordFailed(int code, int extra) {
    onRecordError(code, extra);
  }

  default void removeLastClip() {
    removeLastSegment();
  }

  default void onClipsCleared() {
    clearSegments();
  }

  default boolean canFinishRecording() {
    return isLongEnough();
  }

  default void onFinishRecording() {
    onProcessingStart();
  }

  default void onCameraReady() {
    onPrepared();
  }

  /** After a camera switch: the controls that depend on the camera are refreshed. */
  default void resetRecord() {
    onRecordStopped();
  }

  default void updateProgress(float progress, int index) {
    onProgressChanged(progress, index);
  }

  /** The preview's size; a listener that does not lay out by it ignores it. */
  default void onPreviewSize(int width, int height) {
  }
}
