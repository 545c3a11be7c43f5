/*
 * Opens the likers view for a deep link, either as the older side-message page on a chosen tab or
 * as a purchase dialog for getting likers.
 */
package app.model;

import android.content.Intent;
import android.text.TextUtils;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.messages.MessagesAct;

final class SeeMessagesRoute extends Route {

    SeeMessagesRoute() {
    }

    @Override
    final void handle(SchemeHelper.DeepLink link, Action2<String, String> onLogMap) {
        String startTab = "see";
        // The tab is the path with its first slash removed, so "/visitors" gives "visitors"; an
        // empty or null path keeps "see".
        if (!TextUtils.isEmpty(link.path)) {
            startTab = link.path.replaceFirst("/", "");
        }

        // The dialog is shown only when the context is a MessagesAct and the toggle is on; the tab
        // is not used on that path.
        if (!(link.context instanceof MessagesAct) || !FeatureToggles.isRepayExp2Or3()) {
            openOldSeePage(link, startTab);
        } else {
            openSeePurchaseDialog((Act) link.context);
        }
    }

    private void openOldSeePage(SchemeHelper.DeepLink link, String startTab) {
        Intent intent = SchemeHelper.seeSideMsgIntent(link.context, startTab);
        link.context.startActivity(intent);
    }

    private void openSeePurchaseDialog(Act act) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_LIKERS;
        builder.priceOption = null;
        builder.useDefaultPrices = false;
        builder.showFrom = "assistantMessage";
        builder.build().show();
    }
}
