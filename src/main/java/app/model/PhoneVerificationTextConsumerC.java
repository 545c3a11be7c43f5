/*
 * Callback bound to one PhoneVerificationAct: each value is cast to CharSequence and passed with
 * that activity to onInputChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationTextConsumerC implements ValueConsumer {
   private final PhoneVerificationAct activity;

   public PhoneVerificationTextConsumerC(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public void call(Object value) {
      PhoneVerificationAct.onInputChanged(this.activity, (CharSequence)value);
   }
}
