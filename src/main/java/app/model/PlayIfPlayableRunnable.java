/*
 * Starts playback on a video view only when its current item is a VideoInfo2 and
 * ErrorLogger2.isEnabled() returns true.
 */
package app.model;

final class PlayIfPlayableRunnable implements Runnable
{
  private final VideoPlayerView profileView;

  @Override
  public void run()
  {
    if (profileView.currentItem instanceof VideoInfo2 &&
        ErrorLogger2.isEnabled())
    {
      profileView.play();
    }
  }

  public PlayIfPlayableRunnable(VideoPlayerView view)
  {
    profileView = view;
  }
}
