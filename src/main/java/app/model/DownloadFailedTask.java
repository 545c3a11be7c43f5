package app.model;

final class DownloadFailedTask implements Runnable {
   private final JsBridge bridge;

   public DownloadFailedTask(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void run() {
      JsBridge.reportDownloadFailed(this.bridge);
   }
}
