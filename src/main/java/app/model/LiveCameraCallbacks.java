package app.model;

/**
 * Camera and stream hooks. LiveRoomView reads the room argument only when streaming is turned on.
 */
public interface LiveCameraCallbacks {
  boolean isBroadcasting();

  /** True when the camera or microphone permission was refused, so the stream can't start. */
  boolean isPermissionDenied();

  void switchCamera();

  void onStreamToggled(boolean arg, LiveRoom arg1);
}
