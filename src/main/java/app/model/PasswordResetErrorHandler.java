/*
 * Routes each emitted Throwable to PasswordResetAct.onResetError with the held activity; successes
 * go to onResetResult through the result handler.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordResetAct;

public final class PasswordResetErrorHandler implements Action1 {
   private final PasswordResetAct activity;

   public PasswordResetErrorHandler(PasswordResetAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordResetAct.onResetError(this.activity, (Throwable)value);
   }
}
