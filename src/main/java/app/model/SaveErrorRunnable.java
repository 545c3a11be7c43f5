package app.model;

final class SaveErrorRunnable implements Runnable {
   private final JsBridge bridge;

   public SaveErrorRunnable(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void run() {
      JsBridge.reportSaveError(this.bridge);
   }
}
