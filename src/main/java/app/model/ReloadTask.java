/*
 * Runnable that calls reload on the input dialog builder it holds.
 */
package app.model;

final class ReloadTask implements Runnable {
   private final PopupDialogs.InputDialogBuilder builder;

   public ReloadTask(PopupDialogs.InputDialogBuilder builder) {
      this.builder = builder;
   }

   @Override
   public final void run() {
      this.builder.reload();
   }
}
