/*
 * Runnable that starts playback on the video player view it was built with.
 */
package app.model;

final class PlayAnimatorRunnable implements Runnable {
   private final VideoPlayerView player;

   @Override
   public final void run() {
      this.player.play();
   }

   public PlayAnimatorRunnable(VideoPlayerView player) {
      this.player = player;
   }
}
