/*
 * Action2 that casts its arguments to a download task and the downloaded File, then reports both
 * to the bridge's onDownloaded.
 */
package app.model;

import java.io.File;

public final class ResultCallback implements Action2 {
   private final JsBridge bridge;

   public ResultCallback(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void call(Object task, Object file) {
      this.bridge.onDownloaded((DownloadTask) task, (File) file);
   }
}
