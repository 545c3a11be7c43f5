/*
 * Runnable that calls the bridge's reset each time it is run.
 */
package app.model;

final class ResetTask implements Runnable {
   private final JsBridge bridge;

   public ResetTask(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void run() {
      this.bridge.reset();
   }
}
