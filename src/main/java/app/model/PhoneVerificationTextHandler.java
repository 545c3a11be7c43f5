/*
 * Forwards each emitted CharSequence to PhoneVerificationAct.onCodeTextChanged with the held
 * activity; a value of another type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationTextHandler implements Action1 {
   private final PhoneVerificationAct activity;

   public PhoneVerificationTextHandler(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PhoneVerificationAct.onCodeTextChanged(this.activity, (CharSequence)value);
   }
}
