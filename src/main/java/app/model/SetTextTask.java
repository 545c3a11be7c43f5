/*
 * Runnable that applies the text fixed at construction through the input dialog builder's setText.
 */
package app.model;

final class SetTextTask implements Runnable {
   private final PopupDialogs.InputDialogBuilder builder;
   private final String text;

   public SetTextTask(PopupDialogs.InputDialogBuilder builder, String text) {
      this.builder = builder;
      this.text = text;
   }

   @Override
   public final void run() {
      this.builder.setText(this.text);
   }
}
