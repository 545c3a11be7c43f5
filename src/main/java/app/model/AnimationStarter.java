/*
 * Runnable that starts playback on the MediaPlayerView it was built with by calling play when run.
 */
package app.model;

final class AnimationStarter implements Runnable {
   private final MediaPlayerView animator;

   public AnimationStarter(MediaPlayerView mediaPlayerView) {
      this.animator = mediaPlayerView;
   }

   @Override
   public final void run() {
      this.animator.play();
   }
}
