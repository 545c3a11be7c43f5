/*
 * As dismissPopup checks for null and isShowing, running this on an absent or already closed
 * dialog does nothing.
 */
package app.model;

/**
 * Closes the given popup through BoostCardLayout.dismissPopup.
 */
final class RunnableAction3 implements VoidCallback2 {
   private final Dialog2 dialog;

   public RunnableAction3(Dialog2 dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void call() {
      BoostCardLayout.dismissPopup(this.dialog);
   }
}
