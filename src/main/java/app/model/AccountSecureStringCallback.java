/*
 * An Action1 bound to one AccountSecureAct. It casts each received value to String and passes it,
 * with that activity, to AccountSecureAct.onStringReceived.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureStringCallback implements Action1 {
  private final AccountSecureAct activity;

  public AccountSecureStringCallback(AccountSecureAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object previousEvent) {
    AccountSecureAct.onStringReceived(activity, (String) previousEvent);
  }
}
