/*
 * Runnable that calls clearValue on the input dialog builder it holds.
 */
package app.model;

final class RefreshTask2 implements Runnable {
   private final PopupDialogs.InputDialogBuilder builder;

   public RefreshTask2(PopupDialogs.InputDialogBuilder builder) {
      this.builder = builder;
   }

   @Override
   public final void run() {
      this.builder.clearValue();
   }
}
