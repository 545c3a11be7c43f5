package app.model;

final class SaveLoadingRunnable implements Runnable {
   private final JsBridge bridge;

   public SaveLoadingRunnable(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void run() {
      JsBridge.reportSaveLoading(this.bridge);
   }
}
