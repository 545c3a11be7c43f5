/*
 * Maps each scheduled-refresh tick to access$10800, which starts a page reload unless one is
 * already running.
 */
package app.model;

final class RefreshStartFunc implements Func1 {
   private final SuggestedPresenter presenter;

   public RefreshStartFunc(SuggestedPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object call(Object value) {
      return SuggestedPresenter.access$10800(this.presenter, (Long) value);
   }
}
