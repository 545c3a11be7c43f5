package app.model;

/**
 * Runnable wrapper that calls hideInput on the one builder given at construction, each time it
 * runs.
 */
final class HideTask implements Runnable {
   private final PopupDialogs.InputDialogBuilder builder;

   public HideTask(PopupDialogs.InputDialogBuilder builder) {
      this.builder = builder;
   }

   @Override
   public final void run() {
      this.builder.hideInput();
   }
}
