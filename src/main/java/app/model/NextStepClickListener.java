package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.PasswordVerificationAct;

/**
 * The next-step button of the password check: PasswordVerificationAct.onNextStepClick.
 */
public final class NextStepClickListener implements View.OnClickListener {
   private final PasswordVerificationAct activity;

   public NextStepClickListener(PasswordVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PasswordVerificationAct.onNextStepClick(this.activity, view);
   }
}
