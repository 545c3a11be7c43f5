package app.model;

/**
 * Closes the given popup through PrivilegeCard.dismissPopup.
 */
final class RunnableAction3 implements Callback0 {
   private final PopupDialog dialog;

   public RunnableAction3(PopupDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void call() {
      PrivilegeCard.dismissPopup(this.dialog);
   }
}
