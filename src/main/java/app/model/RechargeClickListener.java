/*
 * Pay button of the recharge panel: it opens the coin payment dialog for the current selection and
 * logs the recharge click.
 */
package app.model;

import android.text.TextUtils;
import android.view.View;

final class RechargeClickListener implements View.OnClickListener {
    private final GiftPanel panel;

    RechargeClickListener(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        GiftPanel panel = this.panel;
        // Before any slot is chosen skuId is empty and the click does nothing; a zero customAmount
        // blocks it as well.
        if (!TextUtils.isEmpty(panel.skuId) && panel.customAmount != 0) {
            PaymentDialogController controller = new PaymentDialogController(panel.fragment.getHostActivity(),
                    PickCardFactory.PurchaseType.TYPE_GET_COIN);
            controller.callback = new RechargePaymentCallback(panel);
            PurchaseRecord purchaseRecord = PurchaseRecord.createDefault();
            purchaseRecord.itemId = panel.skuId;
            // Custom amounts set coinValue, for example 300 for 30 yuan, which replaces the
            // record's default quantity; presets leave it at 0.
            if (panel.coinValue > 0) {
                purchaseRecord.quantity = panel.coinValue;
            }
            controller.showPaymentDialog(String.valueOf(panel.customAmount), purchaseRecord, new PlatformCallback(panel));
            PutongApp.eventTracker.trackEvent(true, "quickpurchase_page.recharge.click", false, "productType", "coin", "showFrom", panel.showFrom, "skuID", panel.skuId);
        }
    }
}
