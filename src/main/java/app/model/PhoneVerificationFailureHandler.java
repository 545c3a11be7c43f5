/*
 * Routes each emitted Throwable to PhoneVerificationAct.onSendCodeError with the held activity;
 * verify errors go to onVerifyError through the error handler instead.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationFailureHandler implements Action1 {
   private final PhoneVerificationAct activity;

   public PhoneVerificationFailureHandler(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PhoneVerificationAct.onSendCodeError(this.activity, (Throwable)value);
   }
}
