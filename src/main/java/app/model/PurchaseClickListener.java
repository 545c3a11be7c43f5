/*
 * Click handler for one payment option of a purchase dialog: it closes the dialog, emits a
 * purchase action bound to the controller's activity on the shared subject, and tells an optional
 * callback which PayChannel was picked.
 */
package app.model;

import android.view.View;
import rx.subjects.PublishSubject;

public final class PurchaseClickListener implements View.OnClickListener {
   private final PaymentDialogController controller;
   private final Dialog2 dialog;
   private final PublishSubject subject;
   private final Action1 callback;

   public PurchaseClickListener(PaymentDialogController controller, Dialog2 dialog, PublishSubject subject, Action1 callback) {
      this.controller = controller;
      this.dialog = dialog;
      this.subject = subject;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      PaymentDialogController controller = this.controller;
      Dialog2 dialog = this.dialog;
      PublishSubject subject = this.subject;
      Action1 callback = this.callback;
      // Dismisses the dialog first, then pushes an AlipayPurchaseAction to the subject, then reports the
      // method.
      dialog.dismiss();
      subject.onNext(new AlipayPurchaseAction(controller.activity));
      // The callback may be null; the purchase action has already been emitted either way.
      if(callback != null) {
         callback.call(PayChannel.alipay);
      }
   }
}
