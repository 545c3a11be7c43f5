/*
 * Forwards each emitted String to PhoneVerificationAct.onCodeReceived with the held activity;
 * typed code text goes to onCodeTextChanged through the text handler.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationStringHandler implements Action1 {
   private final PhoneVerificationAct activity;

   public PhoneVerificationStringHandler(PhoneVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PhoneVerificationAct.onCodeReceived(this.activity, (String)value);
   }
}
