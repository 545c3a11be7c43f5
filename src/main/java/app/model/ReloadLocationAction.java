package app.model;

/**
 * Hands each page from the more-rooms request to the presenter, which keeps its page info as the
 * next location.
 */
final class ReloadLocationAction implements Action1 {
   private final NearbyPresenter presenter;

   public ReloadLocationAction(NearbyPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call(Object value) {
      NearbyPresenter.access$11500(presenter, (MergeableRoomState) value);
   }
}
