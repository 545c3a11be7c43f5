/*
 * Runnable that calls MediaPlayerView.refreshViews on the held view each time it runs.
 */
package app.model;

final class MediaLoadRunner implements Runnable {
   private final MediaPlayerView playerView;

   public MediaLoadRunner(MediaPlayerView playerView) {
      this.playerView = playerView;
   }

   @Override
   public final void run() {
      MediaPlayerView.refreshViews(this.playerView);
   }
}
