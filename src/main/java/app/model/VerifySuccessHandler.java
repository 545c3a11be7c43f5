package app.model;

import com.p1.mobile.putong.ui.account.PasswordVerificationAct;

/**
 * The password check's answer goes to PasswordVerificationAct.onVerifyResult.
 */
public final class VerifySuccessHandler implements dWB {
   private final PasswordVerificationAct activity;

   public VerifySuccessHandler(PasswordVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object result) {
      PasswordVerificationAct.onVerifyResult(this.activity, (DefaultHolder) result);
   }
}
