/*
 * Runnable that restores the swipe card's overlay views for the given media through the owning
 * transition, without touching video playback.
 */
package app.model;

final class RestoreViewsTask implements Runnable {
   private final ProfileTransition3 owner;
   private final Pair3 pair;
   private final Media target;

   @Override
   public final void run() {
      this.owner.restoreViewsAfterTransition((SwipeCardView) this.pair.first, this.target);
   }

   public RestoreViewsTask(ProfileTransition3 owner, Pair3 pair, Media target) {
      this.owner = owner;
      this.pair = pair;
      this.target = target;
   }
}
