/*
 * Stateless VoidCallback2 shared through one static instance, since
 * AccountDeleteAct.onDeleteCancelClick takes no activity and nothing needs to be kept.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountDeleteAct;

public final class AccountDeleteActionSingletonOne implements VoidCallback2 {
   public static final AccountDeleteActionSingletonOne instance = new AccountDeleteActionSingletonOne();

   @Override
   public final void call() {
      AccountDeleteAct.onDeleteCancelClick();
   }
}
