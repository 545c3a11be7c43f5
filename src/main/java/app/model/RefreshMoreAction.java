package app.model;

/**
 * Keeps the cursor of the next page a refresh fetched, so the following refresh pages on from it.
 */
final class RefreshMoreAction implements Action1 {
   private final SuggestedPresenter presenter;

   public RefreshMoreAction(SuggestedPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call(Object value) {
      SuggestedPresenter.access$12900(presenter, (MergeableRoomState) value);
   }
}
