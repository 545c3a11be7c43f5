/*
 * Runnable that calls update on the input dialog builder it holds.
 */
package app.model;

final class UpdateTask implements Runnable {
   private final PopupDialogs.InputDialogBuilder builder;

   public UpdateTask(PopupDialogs.InputDialogBuilder builder) {
      this.builder = builder;
   }

   @Override
   public final void run() {
      this.builder.update();
   }
}
