/*
 * Starts playback on the player only when its current item is a VideoInfo2 and PlaybackSettings
 * allows auto-play; otherwise does nothing.
 */
package app.model;

final class PlayableCheckTask implements Runnable
{
  private final VideoPlayerView playable;

  @Override
  public final void run() {
    VideoPlayerView playable = this.playable;

    if (playable.currentItem instanceof VideoInfo2 &&
        PlaybackSettings.canAutoPlay()) {
      playable.play();
    }
  }

  public PlayableCheckTask(
      VideoPlayerView playable)
  {
    this.playable = playable;
  }
}
