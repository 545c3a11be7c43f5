/*
 * Pairs each emitted DefaultHolder with the PhoneVerificationRequest fixed at construction and
 * passes both, with the held activity, to PhoneVerificationAct.onRequestResult; errors for the
 * same request go through the token error handler.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationResultHandler implements Action1 {
   private final PhoneVerificationAct activity;
   private final PhoneVerificationRequest data;

   public PhoneVerificationResultHandler(PhoneVerificationAct activity, PhoneVerificationRequest data) {
      this.activity = activity;
      this.data = data;
   }

   @Override
   public final void call(Object value) {
      PhoneVerificationAct.onRequestResult(this.activity, this.data, (DefaultHolder)value);
   }
}
