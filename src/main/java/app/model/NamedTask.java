/*
 * Runnable that hands the stored name and Action1 to the bridge's runWithAction each time it is
 * run.
 */
package app.model;

final class NamedTask implements Runnable {
   private final JsBridge bridge;
   private final String name;
   private final Action1 action;

   public NamedTask(JsBridge bridge, String name, Action1 action) {
      this.bridge = bridge;
      this.name = name;
      this.action = action;
   }

   @Override
   public final void run() {
      this.bridge.runWithAction(this.name, this.action);
   }
}
