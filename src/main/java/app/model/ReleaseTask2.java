/*
 * Runnable that calls the bridge's release each time it is run.
 */
package app.model;

final class ReleaseTask2 implements Runnable {
   private final JsBridge bridge;

   public ReleaseTask2(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void run() {
      this.bridge.release();
   }
}
