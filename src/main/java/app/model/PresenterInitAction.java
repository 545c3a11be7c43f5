/*
 * Side step on each loaded Pair3: access$9000 stores the page's roomInfo as the presenter's
 * location.
 */
package app.model;

final class PresenterInitAction implements Action1 {
   private final SuggestedPresenter presenter;

   public PresenterInitAction(SuggestedPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call(Object value) {
      SuggestedPresenter.access$9000(this.presenter, (Pair3) value);
   }
}
