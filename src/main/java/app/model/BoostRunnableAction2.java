/*
 * Binds the five arguments of BoostCardLayout.cancel so they run later as a no-argument action;
 * running it tracks the cancel with the privilege and source, then closes the dialog if it is
 * showing.
 */
package app.model;

/**
 * Cancel action for the popup. Here callback comes before privilege, matching
 * BoostCardLayout.cancel.
 */
final class BoostRunnableAction2 implements VoidCallback2 {
   private final BoostCardLayout card;
   private final ResultCallback callback;
   private final PickCardFactory.CardType privilege;
   private final VipHelper.Privilege source;
   private final Dialog2 dialog;

   public BoostRunnableAction2(BoostCardLayout card, ResultCallback callback, PickCardFactory.CardType privilege,
         VipHelper.Privilege source, Dialog2 dialog) {
      this.card = card;
      this.callback = callback;
      this.privilege = privilege;
      this.source = source;
      this.dialog = dialog;
   }

   @Override
   public final void call() {
      BoostCardLayout.cancel(this.card, this.callback, this.privilege, this.source, this.dialog);
   }
}
