package app.model;

/**
 * Camera and stream hooks. LiveRoomView reads the room argument only when streaming is turned on.
 */
public interface LiveCameraCallbacks {
  boolean isBroadcasting();

  void switchCamera();

  void onStreamToggled(boolean arg, LiveRoom arg1);
}
