/*
 * Fixes the card, both privilege types, the controller, page and callback when built, so every
 * click replays the same values into PrivilegeItemView.handleClick.
 */
package app.model;

import android.view.View;

/**
 * Holds everything PrivilegeItemView.handleClick needs, so it can be attached to a view. The clicked
 * view is passed last.
 */
final class BoostCardClickListener implements View.OnClickListener {
   private final PrivilegeItemView card;
   /**
    * Typed CardType despite its name, and passed second, ahead of the PurchaseType, to match
    * handleClick's parameter order.
    */
   private final PickCardFactory.CardType source;
   private final PickCardFactory.PurchaseType privilege;
   private final BoostController helper;
   private final LikersHost page;
   private final Action3 callback;

   public BoostCardClickListener(PrivilegeItemView card, PickCardFactory.CardType source, PickCardFactory.PurchaseType privilege,
         BoostController helper, LikersHost page, Action3 callback) {
      this.card = card;
      this.source = source;
      this.privilege = privilege;
      this.helper = helper;
      this.page = page;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      PrivilegeItemView.handleClick(this.card, this.source, this.privilege, this.helper, this.page, this.callback, view);
   }
}
