/*
 * Runnable that calls restore on the input dialog builder it holds.
 */
package app.model;

final class RestoreTask implements Runnable {
   private final PopupDialogs.InputDialogBuilder builder;

   public RestoreTask(PopupDialogs.InputDialogBuilder builder) {
      this.builder = builder;
   }

   @Override
   public final void run() {
      this.builder.restore();
   }
}
