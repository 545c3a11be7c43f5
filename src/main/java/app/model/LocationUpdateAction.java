/*
 * Hands each emitted MergeableRoomState, with the captured NearbyPresenter, to
 * NearbyPresenter.access$11500; the action returns nothing.
 */
package app.model;

final class LocationUpdateAction implements Action1 {
   private final NearbyPresenter presenter;

   public LocationUpdateAction(NearbyPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call(Object value) {
      NearbyPresenter.access$11500(this.presenter, (MergeableRoomState) value);
   }
}
