/*
 * Action that casts each emitted value to a room state and passes it, with the presenter, to
 * NearbyPresenter.applyRoomState.
 */
package app.model;

final class ProfileLoadAction implements Action1 {
   private final NearbyPresenter presenter;

   public ProfileLoadAction(NearbyPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call(Object value) {
      NearbyPresenter.applyRoomState(presenter, (MergeableRoomState) value);
   }
}
