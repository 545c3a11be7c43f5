/*
 * Handles playback completion for a VideoPlayer: it tells the host view to stop and complete, runs
 * the completion callback, and rewinds the player to the start.
 */
package app.model;

import android.media.MediaPlayer;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
  private final VideoPlayer owner;

  public VideoCompletionListener(VideoPlayer owner) {
    this.owner = owner;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    if (owner.videoView != null) {
      owner.videoView.onStop();
      owner.videoView.onComplete();
    }
    if (owner.completionCallback != null) {
      owner.completionCallback.call();
    }
    // Setting mStartDone back to true makes the next attach log a fresh play event.
    owner.mStartDone = true;
    owner.startTime = -1;
    mp.seekTo(0);
  }
}
