/*
 * Click listener bound to one PhoneVerificationAct that hands each click, with the clicked view,
 * to the activity's static onSubmitClick method.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationClickTwo implements View.OnClickListener {
   private final PhoneVerificationAct activity;

   public PhoneVerificationClickTwo(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      PhoneVerificationAct.onSubmitClick(this.activity, view);
   }
}
