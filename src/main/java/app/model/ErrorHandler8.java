/*
 * Action1 that casts its value to Throwable and passes it to the bridge's onError.
 */
package app.model;

final class ErrorHandler8 implements Action1 {
   private final JsBridge bridge;

   public ErrorHandler8(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void call(Object error) {
      this.bridge.onError((Throwable) error);
   }
}
