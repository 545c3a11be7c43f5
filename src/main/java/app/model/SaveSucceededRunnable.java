package app.model;

final class SaveSucceededRunnable implements Runnable {
   private final JsBridge bridge;

   public SaveSucceededRunnable(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void run() {
      JsBridge.reportSaveSucceeded(this.bridge);
   }
}
