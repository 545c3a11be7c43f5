/*
 * Result callback bound to one NearbyLikersView that forwards each value uncast to
 * onLikersUpdated, which unpacks it as a Pair3 and redraws the entrance.
 */
package app.model;

public final class LikersRefreshAction implements Action1 {
   private final NearbyLikersView nearbyLikersView;

   public LikersRefreshAction(NearbyLikersView nearbyLikersView) {
      this.nearbyLikersView = nearbyLikersView;
   }

   @Override
   public final void call(Object result) {
      NearbyLikersView.onLikersUpdated(this.nearbyLikersView, result);
   }
}
