/*
 * Click listener bound to one PhoneVerificationAct that hands each click, with the clicked view,
 * to the activity's static onBackClick method.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationClick implements View.OnClickListener {
   private final PhoneVerificationAct activity;

   public PhoneVerificationClick(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      PhoneVerificationAct.onBackClick(this.activity, view);
   }
}
