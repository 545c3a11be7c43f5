/*
 * Shared stateless error callback that hands every error to NearbyLikersView.ignoreLikersError,
 * whose body is empty.
 */
package app.model;

public final class ErrorIgnoreAction2 implements Action1 {
   public static final ErrorIgnoreAction2 INSTANCE = new ErrorIgnoreAction2();

   @Override
   public final void call(Object error) {
      NearbyLikersView.ignoreLikersError(error);
   }
}
