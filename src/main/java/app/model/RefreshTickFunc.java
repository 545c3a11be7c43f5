/*
 * Maps each auto-refresh tick to access$14700, which re-fetches the shown rooms only when nothing
 * is loading.
 */
package app.model;

final class RefreshTickFunc implements Func1 {
   private final SuggestedPresenter presenter;

   public RefreshTickFunc(SuggestedPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object call(Object value) {
      return SuggestedPresenter.access$14700(this.presenter, (Long) value);
   }
}
