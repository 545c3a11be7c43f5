/*
 * Runs when the user confirms a paid gift. If the "no more" box was checked it turns off the feed
 * loader's polling flag, then it sends the gift either way.
 */
package app.model;

final class GiftPurchaseConfirmCallback implements Action1 {
   private final GiftBarDialog.GiftItemAdapter adapter;
   private final ComboConfig giftItem;
   private final ComboBadgeView badge;

   public GiftPurchaseConfirmCallback(GiftBarDialog.GiftItemAdapter adapter, ComboConfig giftItem, ComboBadgeView badge) {
      this.adapter = adapter;
      this.giftItem = giftItem;
      this.badge = badge;
   }

   @Override
   public final void call(Object boolResult) {
      boolean it = ((Boolean)boolResult).booleanValue();
      if (it) {
         PutongApp.userSession.feedLoader.pollingEnabled.set(false);
      }

      this.adapter.giftBar.presenter.sendGift(this.giftItem, this.badge);
   }
}
