/*
 * Forwards each emitted EventType2 to PhoneVerificationAct.onEventReceived with the activity held
 * since construction; a value of another type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationResponseHandler implements Action1 {
   private final PhoneVerificationAct activity;

   public PhoneVerificationResponseHandler(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PhoneVerificationAct.onEventReceived(this.activity, (EventType2)value);
   }
}
