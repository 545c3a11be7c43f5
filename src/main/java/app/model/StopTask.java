/*
 * Runnable that calls the bridge's stop with the name fixed at construction.
 */
package app.model;

final class StopTask implements Runnable {
   private final JsBridge bridge;
   private final String name;

   public StopTask(JsBridge bridge, String name) {
      this.bridge = bridge;
      this.name = name;
   }

   @Override
   public final void run() {
      this.bridge.stop(this.name);
   }
}
