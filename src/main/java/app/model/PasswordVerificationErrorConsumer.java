/*
 * Error callback bound to one PasswordVerificationAct: each value is cast to Throwable and passed
 * with that activity to onVerifyError.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordVerificationAct;

public final class PasswordVerificationErrorConsumer implements ValueConsumer {
   private final PasswordVerificationAct activity;

   public PasswordVerificationErrorConsumer(PasswordVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public void call(Object value) {
      PasswordVerificationAct.onVerifyError(this.activity, (Throwable)value);
   }
}
