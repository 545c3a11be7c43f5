package app.model;

/**
 * Cancel action for the popup. Here callback comes before privilege, matching
 * PrivilegeCard.cancel.
 */
final class BoostRunnableAction2 implements VoidCallback2 {
   private final PrivilegeCard card;
   private final ResultCallback callback;
   private final VipPurchase.Privilege privilege;
   private final VipPurchase.Source source;
   private final Dialog2 dialog;

   public BoostRunnableAction2(PrivilegeCard card, ResultCallback callback, VipPurchase.Privilege privilege,
         VipPurchase.Source source, Dialog2 dialog) {
      this.card = card;
      this.callback = callback;
      this.privilege = privilege;
      this.source = source;
      this.dialog = dialog;
   }

   @Override
   public final void call() {
      PrivilegeCard.cancel(this.card, this.callback, this.privilege, this.source, this.dialog);
   }
}
