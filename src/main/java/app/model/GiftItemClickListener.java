/*
 * Gift tile click handler: it logs the click with the gift id, then either asks for coin
 * confirmation or sends the gift right away.
 */
package app.model;

import android.view.View;

final class GiftItemClickListener implements View.OnClickListener {
   private final ComboConfig giftItem;
   private final ComboBadgeView badge;
   private final GiftBarDialog.GiftItemAdapter adapter;

   public GiftItemClickListener(GiftBarDialog.GiftItemAdapter adapter, ComboConfig giftItem, ComboBadgeView badge) {
      this.adapter = adapter;
      this.giftItem = giftItem;
      this.badge = badge;
   }

   @Override
   public final void onClick(View v) {
      PutongApp.eventTracker.track(true, "gift_bar.gift.click", false, new Object[]{"giftId", this.giftItem.id});
      // While the feed loader reports enabled, the send waits for the confirm button and cancel
      // does nothing; the price is cast to int for the alert title, which drops any fraction.
      if (PutongApp.userSession.feedLoader.isEnabled()) {
         GiftBarDialog.showCoinConfirm(this.adapter.giftBar.fragment.getHostActivity(), new GiftPurchaseConfirmCallback(this.adapter, this.giftItem, this.badge), (Action1)SilentCallback.EMPTY, (int)this.giftItem.price);
      } else {
         this.adapter.giftBar.presenter.sendGift(this.giftItem, this.badge);
      }

   }
}
