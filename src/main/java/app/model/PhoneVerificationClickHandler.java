/*
 * Click listener that passes the view and the held activity to
 * PhoneVerificationAct.onSendCodeClick; the tap handler routes clicks to onSubmitClick instead.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationClickHandler implements View.OnClickListener {
   private final PhoneVerificationAct activity;

   public PhoneVerificationClickHandler(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PhoneVerificationAct.onSendCodeClick(this.activity, view);
   }
}
