/*
 * Runnable that calls the bridge's loadPage with the name fixed at construction.
 */
package app.model;

final class LoadTask2 implements Runnable {
   private final JsBridge bridge;
   private final String name;

   public LoadTask2(JsBridge bridge, String name) {
      this.bridge = bridge;
      this.name = name;
   }

   @Override
   public final void run() {
      this.bridge.loadPage(this.name);
   }
}
