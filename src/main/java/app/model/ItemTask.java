/*
 * Runnable that passes the download task captured at construction to the bridge's onItemReady.
 */
package app.model;

final class ItemTask implements Runnable {
   private final JsBridge bridge;
   private final DownloadTask task;

   public ItemTask(JsBridge bridge, DownloadTask task) {
      this.bridge = bridge;
      this.task = task;
   }

   @Override
   public final void run() {
      this.bridge.onItemReady(this.task);
   }
}
