/*
 * Restores the swipe card's views for the given media, then resumes playback when the media is a
 * video and the error logger's reporting flag is on.
 */
package app.model;

final class RestoreViewsRunnable implements Runnable {
   private final ProfileTransition3 owner;
   private final Pair3 pair;
   private final Media target;
   private final VideoPlayerView player;

   @Override
   public final void run() {
      ProfileTransition3 owner = this.owner;
      Pair3 pair = this.pair;
      Media target = this.target;
      VideoPlayerView player = this.player;
      // Restoring runs first, so the card's video controls are visible again before playback
      // starts.
      owner.restoreViewsAfterTransition((SwipeCardView) pair.first, target);
      if (target instanceof VideoInfo2 && ErrorLogger2.isReportingEnabled()) {
         player.play();
      }

   }

   public RestoreViewsRunnable(ProfileTransition3 owner, Pair3 pair, Media target, VideoPlayerView player) {
      this.owner = owner;
      this.pair = pair;
      this.target = target;
      this.player = player;
   }
}
