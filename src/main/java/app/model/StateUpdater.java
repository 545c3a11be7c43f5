/*
 * Action that casts each emitted value to a room state and passes it, with the presenter, to
 * NearbyPresenter.updateRoomState.
 */
package app.model;

final class StateUpdater implements Action1 {
   private final NearbyPresenter presenter;

   public StateUpdater(NearbyPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call(Object value) {
      NearbyPresenter.updateRoomState(presenter, (MergeableRoomState) value);
   }
}
