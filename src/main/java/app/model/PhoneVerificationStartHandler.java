/*
 * Takes no value; each call runs PhoneVerificationAct.onVerificationStart for the activity held
 * since construction.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationStartHandler implements VoidCallback2 {
   private final PhoneVerificationAct activity;

   public PhoneVerificationStartHandler(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call() {
      PhoneVerificationAct.onVerificationStart(this.activity);
   }
}
