/*
 * Adapts the no-argument VoidCallback2 to a pause confirmation by keeping one AccountDeleteAct and
 * passing it to AccountDeleteAct.onPauseConfirmClick on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountDeleteAct;

public final class AccountDeleteActionForwarderOne implements VoidCallback2 {
   private final AccountDeleteAct activity;

   public AccountDeleteActionForwarderOne(AccountDeleteAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call() {
      AccountDeleteAct.onPauseConfirmClick(this.activity);
   }
}
