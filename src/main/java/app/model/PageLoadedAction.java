package app.model;

/**
 * Keeps the cursor of the first page, before its subscribers see it.
 */
final class PageLoadedAction implements Action1 {
   private final SuggestedPresenter presenter;

   public PageLoadedAction(SuggestedPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call(Object value) {
      SuggestedPresenter.access$10500(presenter, (Pair3) value);
   }
}
