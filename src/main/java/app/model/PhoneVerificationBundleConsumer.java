/*
 * Callback bound to one PhoneVerificationAct: each value is cast to an Android Bundle and passed
 * with that activity to onBundleReceived.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationBundleConsumer implements ValueConsumer {
   private final PhoneVerificationAct activity;

   public PhoneVerificationBundleConsumer(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public void call(Object value) {
      PhoneVerificationAct.onBundleReceived(this.activity, (Bundle)value);
   }
}
