/*
 * Function that casts each emitted value to Long and returns what NearbyPresenter.reloadOnTimeout
 * gives for it.
 */
package app.model;

final class TimeoutHandler implements Func1 {
   private final NearbyPresenter presenter;

   public TimeoutHandler(NearbyPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object call(Object value) {
      return NearbyPresenter.reloadOnTimeout(presenter, (Long) value);
   }
}
