/*
 * Starts playback on the held video view only when its current item is a VideoInfo2 and auto-play
 * is enabled; otherwise it does nothing.
 */
package app.model;

final class PlayIfVisibleRunnable implements Runnable {
  private final VideoPlayerView target;

  public PlayIfVisibleRunnable(final VideoPlayerView target) {
    this.target = target;
  }

  @Override
  public final void run() {
    final VideoPlayerView target = this.target;
    if (target.currentItem instanceof VideoInfo2 && ErrorLogger2.isAutoPlayEnabled()) {
      target.play();
    }
  }
}
