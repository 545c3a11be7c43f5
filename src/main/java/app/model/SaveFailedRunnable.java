package app.model;

final class SaveFailedRunnable implements Runnable {
   private final JsBridge bridge;

   public SaveFailedRunnable(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void run() {
      JsBridge.reportSaveFailed(this.bridge);
   }
}
