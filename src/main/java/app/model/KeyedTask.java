/*
 * Runnable that passes the name, content and extra strings fixed at construction, in that order,
 * to the bridge's handleKeyed.
 */
package app.model;

final class KeyedTask implements Runnable {
   private final JsBridge bridge;
   private final String name;
   private final String content;
   private final String extra;

   public KeyedTask(JsBridge bridge, String name, String content, String extra) {
      this.bridge = bridge;
      this.name = name;
      this.content = content;
      this.extra = extra;
   }

   @Override
   public final void run() {
      this.bridge.handleKeyed(this.name, this.content, this.extra);
   }
}
