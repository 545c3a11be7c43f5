/*
 * Stateless shared Action1 that casts each error to Throwable and passes it to
 * ConversationItemView.handleError.
 */
package app.model;

final class ErrorHandler5 implements Action1 {
   public static final ErrorHandler5 INSTANCE = new ErrorHandler5();

   public ErrorHandler5() {
   }

   @Override
   public final void call(Object error) {
      ConversationItemView.handleError((Throwable)error);
   }
}
