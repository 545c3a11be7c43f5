/*
 * Passes each emitted Throwable, together with the PhoneVerificationRequest given at construction,
 * to PhoneVerificationAct.onRequestError, so the error is handled against the request that
 * produced it.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationTokenErrorHandler implements Action1 {
   private final PhoneVerificationAct activity;
   private final PhoneVerificationRequest data;

   public PhoneVerificationTokenErrorHandler(PhoneVerificationAct activity, PhoneVerificationRequest data) {
      this.activity = activity;
      this.data = data;
   }

   @Override
   public final void call(Object value) {
      PhoneVerificationAct.onRequestError(this.activity, this.data, (Throwable)value);
   }
}
