package app.model;

/**
 * Closes the given popup through PrivilegeCard.dismissPopup.
 */
final class RunnableAction3 implements VoidCallback2 {
   private final Dialog2 dialog;

   public RunnableAction3(Dialog2 dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void call() {
      PrivilegeCard.dismissPopup(this.dialog);
   }
}
