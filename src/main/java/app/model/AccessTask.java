/*
 * Packages the bridge's refresh call as a Runnable that performs it each time it is run.
 */
package app.model;

final class AccessTask implements Runnable {
   private final JsBridge bridge;

   public AccessTask(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void run() {
      this.bridge.refresh();
   }
}
