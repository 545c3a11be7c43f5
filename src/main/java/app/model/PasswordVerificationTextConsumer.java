/*
 * Callback bound to one PasswordVerificationAct: each value is cast to CharSequence and passed
 * with that activity to onPasswordChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordVerificationAct;

public final class PasswordVerificationTextConsumer implements ValueConsumer {
   private final PasswordVerificationAct activity;

   public PasswordVerificationTextConsumer(PasswordVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public void call(Object value) {
      PasswordVerificationAct.onPasswordChanged(this.activity, (CharSequence)value);
   }
}
