/*
 * Runnable that hands the callback stored at construction to the bridge's runCallback each time it
 * runs.
 */
package app.model;

final class CallbackTask implements Runnable {
   private final JsBridge bridge;
   private final VoidCallback2 callback;

   public CallbackTask(JsBridge bridge, VoidCallback2 callback) {
      this.bridge = bridge;
      this.callback = callback;
   }

   @Override
   public final void run() {
      this.bridge.runCallback(this.callback);
   }
}
