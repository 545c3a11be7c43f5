/*
 * Action1 that casts its value to Boolean and passes it to the bridge's setFlag, together with the
 * name and content fixed at construction.
 */
package app.model;

final class BooleanCallback implements Action1 {
   private final JsBridge bridge;
   private final String name;
   private final String content;

   public BooleanCallback(JsBridge bridge, String name, String content) {
      this.bridge = bridge;
      this.name = name;
      this.content = content;
   }

   @Override
   public final void call(Object value) {
      this.bridge.setFlag(this.name, this.content, (Boolean) value);
   }
}
