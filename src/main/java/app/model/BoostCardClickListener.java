package app.model;

import android.view.View;

/**
 * Holds everything PrivilegeCard.onItemClick needs, so it can be attached to a view. The clicked
 * view is passed last.
 */
final class BoostCardClickListener implements View.OnClickListener {
   private final PrivilegeCard card;
   private final VipPurchase.Source source;
   private final VipPurchase.Privilege privilege;
   private final BoostController helper;
   private final LikersHost page;
   private final ResultCallback callback;

   public BoostCardClickListener(PrivilegeCard card, VipPurchase.Source source, VipPurchase.Privilege privilege,
         BoostController helper, LikersHost page, ResultCallback callback) {
      this.card = card;
      this.source = source;
      this.privilege = privilege;
      this.helper = helper;
      this.page = page;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      PrivilegeCard.onItemClick(this.card, this.source, this.privilege, this.helper, this.page, this.callback, view);
   }
}
