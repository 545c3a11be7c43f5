/*
 * Routes each emitted Throwable to PhoneVerificationAct.onVerifyError with the held activity;
 * send-code errors go to onSendCodeError through the failure handler.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationErrorHandler implements Action1 {
   private final PhoneVerificationAct activity;

   public PhoneVerificationErrorHandler(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PhoneVerificationAct.onVerifyError(this.activity, (Throwable)value);
   }
}
