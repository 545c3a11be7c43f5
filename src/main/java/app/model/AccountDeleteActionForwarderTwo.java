/*
 * Adapts the no-argument VoidCallback2 by keeping one AccountDeleteAct and passing it to
 * AccountDeleteAct.onDeletePauseClick each time the callback fires.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountDeleteAct;

public final class AccountDeleteActionForwarderTwo implements VoidCallback2 {
   private final AccountDeleteAct activity;

   public AccountDeleteActionForwarderTwo(AccountDeleteAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call() {
      AccountDeleteAct.onDeletePauseClick(this.activity);
   }
}
