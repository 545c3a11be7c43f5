/*
 * Recharge-button handler: it opens the plain recharge panel with no gift, so the target falls
 * back to the recent recharge count, then logs the click.
 */
package app.model;

import android.view.View;

final class GiftBarRechargeListener implements View.OnClickListener {
   private final GiftBarDialog giftBar;

   public GiftBarRechargeListener(GiftBarDialog giftBarDialog) {
      this.giftBar = giftBarDialog;
   }

   @Override
   public final void onClick(View v) {
      this.giftBar.presenter.showRechargeDialog(false, (ComboConfig)null, "liveGiftBarRechargeClick");
      PutongApp.eventTracker.track(true, "gift_bar.recharge.click", false, new Object[0]);
   }
}
