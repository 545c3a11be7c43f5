/*
 * Runnable that calls the bridge's dispatch with the name fixed at construction.
 */
package app.model;

final class DelegateTask implements Runnable {
   private final JsBridge bridge;
   private final String name;

   public DelegateTask(JsBridge bridge, String name) {
      this.bridge = bridge;
      this.name = name;
   }

   @Override
   public final void run() {
      this.bridge.dispatch(this.name);
   }
}
