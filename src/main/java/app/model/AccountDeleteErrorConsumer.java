/*
 * Action1 error handler that casts each value to Throwable and passes it with the held
 * AccountDeleteAct to onDeleteError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountDeleteAct;

public final class AccountDeleteErrorConsumer implements Action1 {
   private final AccountDeleteAct activity;

   public AccountDeleteErrorConsumer(AccountDeleteAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      AccountDeleteAct.onDeleteError(this.activity, (Throwable)value);
   }
}
