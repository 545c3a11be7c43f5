package app.model;

/**
 * Hides the card overlays when the profile-to-card animation starts; startTime is when the
 * animation was set up (elapsedRealtime).
 */
final class HideViewsRunnable implements Runnable {
   private final ProfileTransition3 owner;
   private final long startTime;
   private final Pair3 pair;
   private final Media target;

   @Override
   public final void run() {
      this.owner.hideViewsForTransition((SwipeCardView) this.pair.first, this.target);
   }

   public HideViewsRunnable(ProfileTransition3 owner, long startTime, Pair3 pair, Media target) {
      this.owner = owner;
      this.startTime = startTime;
      this.pair = pair;
      this.target = target;
   }
}
