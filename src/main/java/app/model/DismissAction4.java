/*
 * A VoidCallback2 that dismisses the Dialog2 captured at construction each time it is called.
 */
package app.model;

final class DismissAction4 implements VoidCallback2 {
   private final Dialog2 dialog;

   public DismissAction4(Dialog2 dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void call() {
      this.dialog.dismiss();
   }
}
