/*
 * Runnable posted by the enter animator builder that asks the owning transition to hide the swipe
 * card's overlay views for the given media.
 */
package app.model;

final class HideTargetViewsTask implements Runnable {
   private final ProfileTransition3 owner;
   private final Pair3 pair;
   private final Media target;

   @Override
   public final void run() {
      this.owner.hideViewsForTransition((SwipeCardView) this.pair.first, this.target);
   }

   public HideTargetViewsTask(ProfileTransition3 owner, Pair3 pair, Media target) {
      this.owner = owner;
      this.pair = pair;
      this.target = target;
   }
}
