/*
 * Reacts to a Boolean answer. On true, it opens either the get-gift purchase dialog or the coin
 * page, depending on which experiment is on. Under a gift variant it records the first gift alert
 * as shown for either answer.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.wallet.CoinAct;

final class GiftOrCoinOnResult implements Action1 {
    private final HomePopupController controller;
    private final boolean[] handled;
    private final MainBaseAct activity;
    private final VoidCallback2 onClose;

    public GiftOrCoinOnResult(HomePopupController controller, boolean[] handled, MainBaseAct activity, VoidCallback2 onClose) {
        this.controller = controller;
        this.handled = handled;
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    public void call(Object obj) {
        HomePopupController controller = this.controller;
        boolean[] handled = this.handled;
        MainBaseAct activity = this.activity;
        VoidCallback2 onClose = this.onClose;
        // Values that are not Boolean, including null, are ignored entirely.
        if (obj instanceof Boolean) {
            boolean booleanValue = ((Boolean) obj).booleanValue();
            if (booleanValue) {
                // The gift variant is checked first, so when both flags are on, only the purchase
                // dialog opens.
                if (AbTestUtils.isGiftAnyVariant()) {
                    handled[0] = true;
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity).withType(PickCardFactory.PurchaseType.TYPE_GET_GIFT);
                    builder.onCloseCallback = onClose;
                    builder.build().show();
                } else if (AbTestUtils.isMultiGiftTtbAny()) {
                    // This branch leaves handled[0] false, so gated callbacks sharing the array
                    // still run their callback.
                    activity.startActivity(CoinAct.newIntent(activity, 3, ""));
                }
            }
            // Runs for both true and false answers, but only while a gift variant is active.
            if (AbTestUtils.isGiftAnyVariant()) {
                controller.firstGiftAlertShown.set(true);
            }
        }
    }
}
