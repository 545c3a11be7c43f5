/*
 * Action2 that casts its two arguments to a download task and a Throwable and reports them to the
 * bridge's onDownloadError.
 */
package app.model;

final class ErrorCallback2 implements Action2 {
   private final JsBridge bridge;

   public ErrorCallback2(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void call(Object task, Object error) {
      this.bridge.onDownloadError((DownloadTask) task, (Throwable) error);
   }
}
