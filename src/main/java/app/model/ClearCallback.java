/*
 * Shared stateless callback whose call invokes the static JsBridge.clearCache.
 */
package app.model;

final class ClearCallback implements VoidCallback2 {
   public static final ClearCallback INSTANCE = new ClearCallback();

   public ClearCallback() {
   }

   @Override
   public final void call() {
      JsBridge.clearCache();
   }
}
