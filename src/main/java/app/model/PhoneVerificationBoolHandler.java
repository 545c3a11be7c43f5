/*
 * Forwards each emitted Boolean to PhoneVerificationAct.onInputValidChanged with the held
 * activity; a value of another type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationBoolHandler implements Action1 {
   private final PhoneVerificationAct activity;

   public PhoneVerificationBoolHandler(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PhoneVerificationAct.onInputValidChanged(this.activity, (Boolean)value);
   }
}
