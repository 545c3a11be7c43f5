/*
 * Runnable that passes the name fixed at construction to the bridge's removeItem.
 */
package app.model;

final class RemoveTask2 implements Runnable {
   private final JsBridge bridge;
   private final String name;

   public RemoveTask2(JsBridge bridge, String name) {
      this.bridge = bridge;
      this.name = name;
   }

   @Override
   public final void run() {
      this.bridge.removeItem(this.name);
   }
}
