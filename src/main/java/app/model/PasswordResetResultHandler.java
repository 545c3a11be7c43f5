/*
 * Forwards each emitted DefaultHolder to PasswordResetAct.onResetResult with the held activity;
 * failures go through the error handler instead.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordResetAct;

public final class PasswordResetResultHandler implements Action1 {
   private final PasswordResetAct activity;

   public PasswordResetResultHandler(PasswordResetAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordResetAct.onResetResult(this.activity, (DefaultHolder)value);
   }
}
