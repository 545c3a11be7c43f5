/*
 * Runnable that calls the bridge's pause each time it is run.
 */
package app.model;

final class PauseTask implements Runnable {
   private final JsBridge bridge;

   public PauseTask(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void run() {
      this.bridge.pause();
   }
}
