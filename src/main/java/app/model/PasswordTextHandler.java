package app.model;

import com.p1.mobile.putong.ui.account.PasswordVerificationAct;

/**
 * Each text of the password field goes to PasswordVerificationAct.onPasswordChanged.
 */
public final class PasswordTextHandler implements dWB {
   private final PasswordVerificationAct activity;

   public PasswordTextHandler(PasswordVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object text) {
      PasswordVerificationAct.onPasswordChanged(this.activity, (CharSequence) text);
   }
}
