/*
 * Runnable that passes the name and Action1 fixed at construction to the bridge's runNamedAction
 * each time it runs.
 */
package app.model;

final class NamedCallbackTask implements Runnable {
   private final JsBridge bridge;
   private final String name;
   private final Action1 action;

   public NamedCallbackTask(JsBridge bridge, String name, Action1 action) {
      this.bridge = bridge;
      this.name = name;
      this.action = action;
   }

   @Override
   public final void run() {
      this.bridge.runNamedAction(this.name, this.action);
   }
}
