/*
 * Forwards every click, with the clicked view, to the static AccountSecureAct.onAccountSecureClick
 * for the activity this listener was built with.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureClickListener implements View.OnClickListener {
  private final AccountSecureAct activity;

  public AccountSecureClickListener(AccountSecureAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    AccountSecureAct.onAccountSecureClick(activity, view);
  }
}
