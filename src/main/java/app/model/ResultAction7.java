/*
 * Result callback bound to one NearbyLikersView that forwards each emitted pair to onLikersLoaded
 * to redraw the entrance.
 */
package app.model;

public final class ResultAction7 implements Action1 {
   private final NearbyLikersView nearbyLikersView;

   public ResultAction7(NearbyLikersView nearbyLikersView) {
      this.nearbyLikersView = nearbyLikersView;
   }

   @Override
   public final void call(Object result) {
      NearbyLikersView.onLikersLoaded(this.nearbyLikersView, result);
   }
}
