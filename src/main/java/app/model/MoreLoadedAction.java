package app.model;

/**
 * Keeps the cursor of each page loadMore brings in, before the page is merged and published.
 */
final class MoreLoadedAction implements Action1 {
   private final SuggestedPresenter presenter;

   public MoreLoadedAction(SuggestedPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call(Object value) {
      SuggestedPresenter.access$9000(presenter, (Pair3) value);
   }
}
