package app.model;

/**
 * Confirm action for the intro popup; hands callback, privilege, source and dialog to
 * PrivilegeItemView.onIntroPurchase in that order.
 */
final class BoostRunnableAction implements VoidCallback2 {
   private final PrivilegeItemView card;
   private final PickCardFactory.PurchaseType privilege;
   private final PickCardFactory.CardType source;
   private final Action3 callback;
   private final Dialog2 dialog;

   public BoostRunnableAction(PrivilegeItemView card, PickCardFactory.PurchaseType privilege, PickCardFactory.CardType source,
         Action3 callback, Dialog2 dialog) {
      this.card = card;
      this.privilege = privilege;
      this.source = source;
      this.callback = callback;
      this.dialog = dialog;
   }

   @Override
   public final void call() {
      PrivilegeItemView.onIntroPurchase(this.card, this.callback, this.privilege, this.source, this.dialog);
   }
}
