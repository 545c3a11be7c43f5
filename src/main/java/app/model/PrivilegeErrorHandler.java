/*
 * Handles a failed privilege request for a payment subscriber; the value given to call is ignored
 * and the error comes from the constructor. It hides loading, sets the controller's payment state
 * to false and reports onFailure to the callback if one is set. It then logs and tracks the error
 * and shows a simple dialog built from three string resources, whose button runs
 * OpenSettingsRunnable.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class PrivilegeErrorHandler implements Action1 {
   private final PaymentDialogController.PaymentSubscriber subscriber;
   private final Throwable error;

   public PrivilegeErrorHandler(PaymentDialogController.PaymentSubscriber subscriber, Throwable error) {
      this.subscriber = subscriber;
      this.error = error;
   }

   @Override
   public final void call(Object value) {
      PaymentDialogController.PaymentSubscriber subscriber = this.subscriber;
      Throwable error = this.error;
      subscriber.controller.activity.hideLoading();
      subscriber.controller.notifyPaymentState(false);
      if(subscriber.controller.callback != null) {
         subscriber.controller.callback.onFailure();
      }

      ErrorLogger2.logError(error);
      PutongApp.eventTracker.track(true, "get_privilege_failed_dialog.show", false, new Object[0]);
      Act activity = subscriber.controller.activity;
      String title = subscriber.controller.activity.getString(2131690917);
      String message = subscriber.controller.activity.getString(2131690916);
      String button = subscriber.controller.activity.getString(2131690910);
      PopupDialogs.showSimpleDialog(activity, title, message, button, new OpenSettingsRunnable(subscriber));
   }
}
