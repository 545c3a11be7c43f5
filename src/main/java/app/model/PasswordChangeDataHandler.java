/*
 * Forwards each emitted PhoneVerificationRequest to PasswordChangeAct.onRequestReady with the held
 * activity; a value of another type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordChangeAct;

public final class PasswordChangeDataHandler implements Action1 {
   private final PasswordChangeAct activity;

   public PasswordChangeDataHandler(PasswordChangeAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordChangeAct.onRequestReady(this.activity, (PhoneVerificationRequest)value);
   }
}
