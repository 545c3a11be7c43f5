/*
 * Shared do-nothing Action1, which gift tile clicks pass to the coin alert as its cancel callback.
 */
package app.model;

final class SilentCallback implements Action1 {
   public static final SilentCallback EMPTY = new SilentCallback();

   public SilentCallback() {
   }

   @Override
   public final void call(Object handler) {
   }
}
