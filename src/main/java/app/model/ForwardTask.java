/*
 * Fixes the bridge and seven dialog arguments at construction and, when run, passes them unchanged
 * and in the same order to the static JsBridge.showJsDialog; because every field is final, later
 * reassignment of the caller's variables cannot change the arguments used.
 */
package app.model;

final class ForwardTask implements Runnable {
   private final JsBridge bridge;
   private final String name;
   private final String content;
   private final String extra;
   private final String url;
   private final String tag;
   private final String source;
   private final boolean flag;

   public ForwardTask(JsBridge bridge, String name, String content, String extra, String url, String tag, String source, boolean flag) {
      this.bridge = bridge;
      this.name = name;
      this.content = content;
      this.extra = extra;
      this.url = url;
      this.tag = tag;
      this.source = source;
      this.flag = flag;
   }

   @Override
   public final void run() {
      JsBridge.showJsDialog(this.bridge, this.name, this.content, this.extra, this.url, this.tag, this.source, this.flag);
   }
}
