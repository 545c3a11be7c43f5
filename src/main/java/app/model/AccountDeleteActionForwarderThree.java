/*
 * Adapts the no-argument VoidCallback2 to a delete confirmation by keeping one AccountDeleteAct
 * and passing it to AccountDeleteAct.onDeleteConfirmClick on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountDeleteAct;

public final class AccountDeleteActionForwarderThree implements VoidCallback2 {
   private final AccountDeleteAct activity;

   public AccountDeleteActionForwarderThree(AccountDeleteAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call() {
      AccountDeleteAct.onDeleteConfirmClick(this.activity);
   }
}
