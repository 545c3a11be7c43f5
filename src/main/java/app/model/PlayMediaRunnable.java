/*
 * Starts playback on the given player only when its currentItem is a VideoInfo2 and
 * ErrorLogger2.isEnabled() returns true; otherwise it does nothing.
 */
package app.model;

final class PlayMediaRunnable
  implements Runnable
{
  private final VideoPlayerView card;
  
  public PlayMediaRunnable(VideoPlayerView paramVideoPlayerView)
  {
    this.card = paramVideoPlayerView;
  }
  
  @Override
  public final void run()
  {
    VideoPlayerView localVideoPlayerView = this.card;
    if (((localVideoPlayerView.currentItem instanceof VideoInfo2)) && (ErrorLogger2.isEnabled())) {
      localVideoPlayerView.play();
    }
  }
}
