/*
 * Runnable that calls the bridge's loadNamed with the name fixed at construction.
 */
package app.model;

final class NamedLoadTask implements Runnable {
   private final JsBridge bridge;
   private final String name;

   public NamedLoadTask(JsBridge bridge, String name) {
      this.bridge = bridge;
      this.name = name;
   }

   @Override
   public final void run() {
      this.bridge.loadNamed(this.name);
   }
}
