/*
 * Deferred start of a purchase for the payment controller. When called, it may first start
 * PrivilegeManager's polling request for the controller's purchase type. It then runs the action's
 * purchaseWith with the record and an ActivityFinisher that hides the activity's loading indicator
 * when called, and returns that Observable. RequestMapper4 creates, stores and calls it.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import rx.Observable;
import rx.functions.Func0;

final class RequestCallable5 implements Func0<Observable<Boolean>> {
   private final PaymentDialogController controller;
   private final PurchaseActionWithCallback action;
   private final PurchaseRecord record;

   public RequestCallable5(PaymentDialogController controller, PurchaseActionWithCallback action, PurchaseRecord record) {
      this.controller = controller;
      this.action = action;
      this.record = record;
   }

   @Override
   public final Observable<Boolean> call() {
      PaymentDialogController controller = this.controller;
      PurchaseActionWithCallback action = this.action;
      PurchaseRecord record = this.record;
      // At most one request starts, each branch behind its own A/B switch; the likers branch also
      // needs a LikersPurchaseAction and sends the controller's extraData. The purchase runs
      // afterwards in every case.
      if(AbTestUtils.isLetterAny() && (controller.payType == PickCardFactory.PurchaseType.TYPE_GET_HEART_CONFESSION_COUNT || controller.payType == PickCardFactory.PurchaseType.TYPE_GET_HEART_CONFESSION)) {
         PrivilegeManager.request(controller.payType);
      } else if(AbTestUtils.isMessageSeeAny() && PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE == controller.payType) {
         PrivilegeManager.request(controller.payType);
      } else if(AbTestUtils.isComplainAnyIcon() && PickCardFactory.isLikersType(controller.payType) && action instanceof LikersPurchaseAction) {
         PrivilegeManager.requestWithData(controller.payType, controller.extraData);
      }

      Act activity = controller.activity;
      return action.purchaseWith(record, new ActivityFinisher(activity));
   }
}
