package app.model;

/**
 * Callback whose only effect is dismissing the captured dialog.
 */
final class DismissAction4 implements VoidCallback2 {
   private final CustomDialog dialog;

   public DismissAction4(CustomDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void call() {
      this.dialog.dismiss();
   }
}
