/*
 * An Action1 bound to one AccountSecureAct. It casts each value it receives to an ArrayList and
 * passes both to AccountSecureAct.onListLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

import java.util.ArrayList;

public final class AccountSecureListCallback implements Action1 {
  private final AccountSecureAct activity;

  @Override
  public final void call(Object subscription) {
    AccountSecureAct.onListLoaded(activity, (ArrayList) subscription);
  }

  public AccountSecureListCallback(AccountSecureAct activity) {
    this.activity = activity;
  }
}
