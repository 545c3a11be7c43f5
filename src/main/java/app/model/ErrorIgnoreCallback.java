/*
 * Error handler for bind's card stream; ignoreError does nothing, so an error quietly ends the
 * card's updates.
 */
package app.model;

final class ErrorIgnoreCallback implements Callback1 {
   public static final ErrorIgnoreCallback instance = new ErrorIgnoreCallback();

   public ErrorIgnoreCallback() {}

   @Override
   public final void call(Object error) {
      PrivilegeCardLayout.ignoreError((Throwable) error);
   }
}
