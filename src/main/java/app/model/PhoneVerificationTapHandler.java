/*
 * Click listener that passes the view and the held activity to PhoneVerificationAct.onSubmitClick;
 * send-code clicks go through the click handler instead.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationTapHandler implements View.OnClickListener {
   private final PhoneVerificationAct activity;

   public PhoneVerificationTapHandler(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PhoneVerificationAct.onSubmitClick(this.activity, view);
   }
}
