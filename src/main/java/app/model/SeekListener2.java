/*
 * Callback interface that receives timestamped frames, returning a boolean for each, and player
 * state changes.
 */
package app.model;

interface SeekListener2 {
  boolean onFrame(long time, FrameData frame);

  void onStateChange(PlayerState state);
}
