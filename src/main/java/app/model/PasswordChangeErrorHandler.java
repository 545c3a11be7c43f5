/*
 * Sends each emitted Throwable to PasswordChangeAct.onSendCodeError with the held activity; change
 * errors go to onChangeError through the failure handler.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordChangeAct;

public final class PasswordChangeErrorHandler implements Action1 {
   private final PasswordChangeAct activity;

   public PasswordChangeErrorHandler(PasswordChangeAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordChangeAct.onSendCodeError(this.activity, (Throwable)value);
   }
}
