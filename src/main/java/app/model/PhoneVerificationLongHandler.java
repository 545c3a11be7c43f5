/*
 * Passes each emitted Long to PhoneVerificationAct.onCountdownTick with the held activity; a value
 * that is not a Long fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationLongHandler implements Action1 {
   private final PhoneVerificationAct activity;

   public PhoneVerificationLongHandler(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PhoneVerificationAct.onCountdownTick(this.activity, (Long)value);
   }
}
