/*
 * Runs when the delete-account confirmation is accepted. It logs the ok-click event, then calls
 * AccountSecureAct.deleteAccount with the wrapper's activity and the reason chosen earlier.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;
import com.p1.mobile.putong.ui.settings.AccountSecureAct$4;

final class DeleteAccountConfirmRunnable implements Runnable {
  private final AccountSecureAct$4 wrapper;
  private final String reason;

  @Override
  public final void run() {
    final AccountSecureAct$4 wrapper = this.wrapper;
    final String reason = this.reason;
    PutongApp.EventTracker
        .track(true, "delete_account_make_sure_popup.ok.click", false, new Object[0]);
    AccountSecureAct.deleteAccount(wrapper.activity, reason);
  }

  public DeleteAccountConfirmRunnable(AccountSecureAct$4 wrapper, String reason) {
    this.wrapper = wrapper;
    this.reason = reason;
  }
}
