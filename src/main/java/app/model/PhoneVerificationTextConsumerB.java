/*
 * Callback bound to one PhoneVerificationAct: each value is cast to CharSequence and handed to
 * that activity's onCodeChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationTextConsumerB implements ValueConsumer {
   private final PhoneVerificationAct activity;

   public PhoneVerificationTextConsumerB(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public void call(Object value) {
      PhoneVerificationAct.onCodeChanged(this.activity, (CharSequence)value);
   }
}
