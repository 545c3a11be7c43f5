/*
 * Action1 that casts each value to UserProfile7 and passes it with the held AccountSecureAct to
 * onSecureProfileLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureResultConsumer implements Action1 {
   private final AccountSecureAct activity;

   public AccountSecureResultConsumer(AccountSecureAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      AccountSecureAct.onSecureProfileLoaded(this.activity, (UserProfile7)value);
   }
}
