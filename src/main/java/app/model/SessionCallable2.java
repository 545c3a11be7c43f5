/*
 * Callable that defers the presenter's nearby page fetch until call() runs, then returns that
 * fetch's result.
 */
package app.model;

final class SessionCallable2 implements ResultCallable4 {
   private final NearbyPresenter presenter;

   public SessionCallable2(NearbyPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object call() {
      return presenter.fetchNearbyPage();
   }
}
