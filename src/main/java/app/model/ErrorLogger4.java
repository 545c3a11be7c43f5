/*
 * Singleton callback that casts its argument to Throwable and hands it to ErrorLogger2.logError.
 */
package app.model;

final class ErrorLogger4 implements Callback1 {
   public static final ErrorLogger4 INSTANCE;

   static {
      INSTANCE = new ErrorLogger4();
   }

   public ErrorLogger4() {
   }

   public void call(final Object arg) {
      ErrorLogger2.logError((Throwable) arg);
   }
}
