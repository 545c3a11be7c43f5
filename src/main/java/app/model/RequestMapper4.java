/*
 * Func1 that takes a PurchaseActionWithCallback, stores a new RequestCallable5 for it in the
 * controller's resultSubject field, shows loading, then calls it and returns its Observable.
 */
package app.model;

import rx.Observable;

final class RequestMapper4 implements Func1 {
   private final PaymentDialogController controller;
   private final PurchaseRecord record;

   public RequestMapper4(PaymentDialogController controller, PurchaseRecord record) {
      this.controller = controller;
      this.record = record;
   }

   @Override
   public final Object call(Object value) {
      PaymentDialogController controller = this.controller;
      PurchaseRecord record = this.record;
      PurchaseActionWithCallback action = (PurchaseActionWithCallback)value;
      controller.resultSubject = new RequestCallable5(controller, action, record);
      // Loading is shown before the purchase starts; the ActivityFinisher passed by
      // RequestCallable5 is what can hide it again.
      controller.activity.showLoading(2131690204);
      return controller.resultSubject.call();
   }
}
