/*
 * Opens VIP purchase for a deep link, either as the older VIP page for a feature named in the path
 * or as a purchase dialog for getting VIP.
 */
package app.model;

import android.content.Intent;
import android.text.TextUtils;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.messages.MessagesAct;

final class VipPurchaseRoute extends Route {

    VipPurchaseRoute() {
    }

    @Override
    final void handle(SchemeHelper.DeepLink link, Action2<String, String> onLogMap) {

        String feature = "vipPurchase";
        // The feature is the path with its first slash removed, so "/boost" gives "boost"; an
        // empty or null path keeps "vipPurchase".
        if (!TextUtils.isEmpty(link.path)) {
            feature = link.path.replaceFirst("/", "");
        }

        // The dialog path needs a MessagesAct context and the toggle to be on; it does not use the
        // feature string.
        if (!(link.context instanceof MessagesAct) || !FeatureToggles.isRepayExp2Or3()) {
            openOldVipPage(link, feature);
        } else {
            openVipPurchaseDialog((Act) link.context);
        }
    }

    private void openOldVipPage(SchemeHelper.DeepLink link, String feature) {
        Intent intent = SchemeHelper.vipIntent(link.context, feature);
        link.context.startActivity(intent);
    }

    private void openVipPurchaseDialog(Act act) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_VIP;
        builder.priceOption = null;
        builder.useDefaultPrices = false;
        builder.showFrom = "assistantMessage";
        builder.build().show();
    }
}
