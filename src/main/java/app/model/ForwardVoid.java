package app.model;

/**
 * Callback with no argument that calls BadgeCounter.access$11500 on the BadgeCounter it was built
 * with.
 */
final class ForwardVoid implements VoidCallback2 {
   private final BadgeCounter badgeCounter;

   public ForwardVoid(BadgeCounter badgeCounter0) {
      this.badgeCounter = badgeCounter0;
   }

   @Override
   public final void call() {
      BadgeCounter.access$11500(this.badgeCounter);
   }
}
