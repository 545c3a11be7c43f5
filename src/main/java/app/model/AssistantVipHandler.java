/*
 * Handles a deep link by opening a VIP purchase dialog, but only from the messages screen and only
 * while AbTestUtils.isRepayExp2Or3() holds.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.messages.MessagesAct;

final class AssistantVipHandler extends Route {

  @Override
  final void handle(SchemeHelper.DeepLink deepLink,
      Action2<String, String> onQueryResult) {
    if (deepLink.context instanceof MessagesAct && AbTestUtils.isRepayExp2Or3()) {
      UserProfile7 user = PutongApp.userSession.sessionManager.getCurrentUser();
      // A super-like VIP whose VIP has not expired is offered the super-like VIP product; anyone
      // else, including a null user, gets the plain VIP offer, both without preset prices.
      if (user != null && user.isSuperLikeVip() && !user.isVipExpired()) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder((Act) deepLink.context);
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_VIP_SUPERLIKE;
        builder.prices = null;
        builder.useDefaultPrices = false;
        builder.showFrom = "assistantMessage";
        builder.build().show();
      } else {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder((Act) deepLink.context);
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_VIP;
        builder.prices = null;
        builder.useDefaultPrices = false;
        builder.showFrom = "assistantMessage";
        builder.build().show();
      }
    }
  }
}
