/*
 * Runnable that calls the bridge's finish each time it is run.
 */
package app.model;

final class FinishTask implements Runnable {
   private final JsBridge bridge;

   public FinishTask(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void run() {
      this.bridge.finish();
   }
}
