package app.model;

/**
 * Confirm action for the popup; hands privilege, source, callback and dialog to
 * PrivilegeCard.confirm in that order.
 */
final class BoostRunnableAction implements VoidCallback2 {
   private final PrivilegeCard card;
   private final VipPurchase.Privilege privilege;
   private final VipPurchase.Source source;
   private final ResultCallback callback;
   private final Dialog2 dialog;

   public BoostRunnableAction(PrivilegeCard card, VipPurchase.Privilege privilege, VipPurchase.Source source,
         ResultCallback callback, Dialog2 dialog) {
      this.card = card;
      this.privilege = privilege;
      this.source = source;
      this.callback = callback;
      this.dialog = dialog;
   }

   @Override
   public final void call() {
      PrivilegeCard.confirm(this.card, this.privilege, this.source, this.callback, this.dialog);
   }
}
