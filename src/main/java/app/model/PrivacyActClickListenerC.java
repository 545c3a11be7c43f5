/*
 * A click listener bound to one activity instance; each click forwards that activity and the
 * clicked View to the static PrivacyAndPremissonAct.onViewClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

public final class PrivacyActClickListenerC implements View.OnClickListener {
   private final PrivacyAndPremissonAct activity;

   public PrivacyActClickListenerC(PrivacyAndPremissonAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PrivacyAndPremissonAct.onViewClick(this.activity, view);
   }
}
