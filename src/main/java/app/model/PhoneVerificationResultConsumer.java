/*
 * Callback bound to one PhoneVerificationAct: each value is cast to DefaultHolder and passed with
 * that activity to its onVerifyResult.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationResultConsumer implements ValueConsumer {
   private final PhoneVerificationAct activity;

   public PhoneVerificationResultConsumer(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public void call(Object value) {
      PhoneVerificationAct.onVerifyResult(this.activity, (DefaultHolder)value);
   }
}
