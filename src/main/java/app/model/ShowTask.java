/*
 * Runnable that calls showInput on the input dialog builder it holds.
 */
package app.model;

public final class ShowTask implements Runnable {
   private final PopupDialogs.InputDialogBuilder builder;

   public ShowTask(PopupDialogs.InputDialogBuilder builder) {
      this.builder = builder;
   }

   @Override
   public final void run() {
      this.builder.showInput();
   }
}
