/*
 * Forwards each emitted PhoneVerificationRequest to PhoneVerificationAct.onRequestReady with the
 * held activity; a value of another type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationDataHandler implements Action1 {
   private final PhoneVerificationAct activity;

   public PhoneVerificationDataHandler(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PhoneVerificationAct.onRequestReady(this.activity, (PhoneVerificationRequest)value);
   }
}
