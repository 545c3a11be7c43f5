/*
 * Callback bound to one PhoneVerificationAct: each value is cast to CharSequence and passed with
 * that activity to onPhoneChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationTextConsumerA implements ValueConsumer {
   private final PhoneVerificationAct activity;

   public PhoneVerificationTextConsumerA(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public void call(Object value) {
      PhoneVerificationAct.onPhoneChanged(this.activity, (CharSequence)value);
   }
}
