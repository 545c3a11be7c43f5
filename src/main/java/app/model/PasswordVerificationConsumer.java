/*
 * Callback bound to one PasswordVerificationAct: each value is cast to DefaultHolder and passed
 * with that activity to onVerifyResult.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordVerificationAct;

public final class PasswordVerificationConsumer implements ValueConsumer {
   private final PasswordVerificationAct activity;

   public PasswordVerificationConsumer(PasswordVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public void call(Object value) {
      PasswordVerificationAct.onVerifyResult(this.activity, (DefaultHolder)value);
   }
}
