/*
 * Runnable that starts the main activity from the payment controller's activity, using a
 * navigation intent for the setting event and the argument "scroll_to_bottom";
 * PrivilegeErrorHandler uses it as its failure dialog's button action.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

final class OpenSettingsRunnable implements Runnable {
   private final PaymentDialogController.PaymentSubscriber subscriber;

   public OpenSettingsRunnable(PaymentDialogController.PaymentSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public final void run() {
      PaymentDialogController.PaymentSubscriber subscriber = this.subscriber;
      subscriber.controller.activity.startActivity(MainAct.createNavIntentWithUsing(subscriber.controller.activity, Event.setting, "scroll_to_bottom"));
   }
}
