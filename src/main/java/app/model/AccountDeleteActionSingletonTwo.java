/*
 * Stateless VoidCallback2 shared through one static instance, since
 * AccountDeleteAct.onPauseCancelClick takes no activity and nothing needs to be kept.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountDeleteAct;

public final class AccountDeleteActionSingletonTwo implements VoidCallback2 {
   public static final AccountDeleteActionSingletonTwo instance = new AccountDeleteActionSingletonTwo();

   @Override
   public final void call() {
      AccountDeleteAct.onPauseCancelClick();
   }
}
