/*
 * Runnable that calls dismissInput on the input dialog builder it was given.
 */
package app.model;

final class CloseTask2 implements Runnable {
   private final PopupDialogs.InputDialogBuilder builder;

   public CloseTask2(PopupDialogs.InputDialogBuilder builder) {
      this.builder = builder;
   }

   @Override
   public final void run() {
      this.builder.dismissInput();
   }
}
