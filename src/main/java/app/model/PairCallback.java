/*
 * Action2 that casts both arguments to String and passes them, in order, to the bridge's
 * handlePair.
 */
package app.model;

final class PairCallback implements Action2 {
   private final JsBridge bridge;

   public PairCallback(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void call(Object first, Object second) {
      this.bridge.handlePair((String) first, (String) second);
   }
}
