/*
 * Action1 error handler that casts each value to Throwable and passes it with the held
 * AccountSecureAct to onSecureLoadError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureErrorConsumer implements Action1 {
   private final AccountSecureAct activity;

   public AccountSecureErrorConsumer(AccountSecureAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      AccountSecureAct.onSecureLoadError(this.activity, (Throwable)value);
   }
}
