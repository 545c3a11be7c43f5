/*
 * Callback that, when called, asks the bridge to show its bind dialog for the name and content
 * captured at construction.
 */
package app.model;

final class ConfigCallback implements VoidCallback2 {
   private final JsBridge bridge;
   private final String name;
   private final String content;

   public ConfigCallback(JsBridge bridge, String name, String content) {
      this.bridge = bridge;
      this.name = name;
      this.content = content;
   }

   @Override
   public final void call() {
      this.bridge.showBindDialog(this.name, this.content);
   }
}
