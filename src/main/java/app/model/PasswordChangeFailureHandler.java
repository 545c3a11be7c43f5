/*
 * Sends each emitted Throwable to PasswordChangeAct.onChangeError with the held activity, apart
 * from the send-code errors that go to onSendCodeError.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordChangeAct;

public final class PasswordChangeFailureHandler implements Action1 {
   private final PasswordChangeAct activity;

   public PasswordChangeFailureHandler(PasswordChangeAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordChangeAct.onChangeError(this.activity, (Throwable)value);
   }
}
