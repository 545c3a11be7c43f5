package app.model;

import com.p1.mobile.putong.ui.account.PasswordVerificationAct;

/**
 * The error must be a Throwable. It goes to onVerifyError for the captured activity.
 */
public final class PasswordVerifyErrorHandler implements dWB {
   private final PasswordVerificationAct activity;

   public PasswordVerifyErrorHandler(PasswordVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object error) {
      PasswordVerificationAct.onVerifyError(this.activity, (Throwable) error);
   }
}
