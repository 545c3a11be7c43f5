/*
 * Click listener bound to one PasswordVerificationAct that hands each click, with the clicked
 * view, to the activity's static onNextStepClick method.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.PasswordVerificationAct;

public final class PasswordVerificationClick implements View.OnClickListener {
   private final PasswordVerificationAct activity;

   public PasswordVerificationClick(PasswordVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      PasswordVerificationAct.onNextStepClick(this.activity, view);
   }
}
