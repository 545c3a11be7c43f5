/*
 * Runnable that passes the name and content fixed at construction to the bridge's changeState.
 */
package app.model;

final class StateTask implements Runnable {
   private final JsBridge bridge;
   private final String name;
   private final String content;

   public StateTask(JsBridge bridge, String name, String content) {
      this.bridge = bridge;
      this.name = name;
      this.content = content;
   }

   @Override
   public final void run() {
      this.bridge.changeState(this.name, this.content);
   }
}
