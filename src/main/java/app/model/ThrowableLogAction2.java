/*
 * Shared stateless callback that casts each error to Throwable and passes it to
 * LikersPreviewView.onLikersError.
 */
package app.model;

public final class ThrowableLogAction2 implements Action1 {
   public static final ThrowableLogAction2 INSTANCE = new ThrowableLogAction2();

   @Override
   public final void call(Object error) {
      LikersPreviewView.onLikersError((Throwable)error);
   }
}
