/*
 * A shared stateless ResultCallable4 whose call returns AccountSecureAct.loadAccountData(), so
 * that work runs each time a caller invokes it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureSupplier implements ResultCallable4 {
  public static final AccountSecureSupplier INSTANCE = new AccountSecureSupplier();

  @Override
  public final Object call() {
    return AccountSecureAct.loadAccountData();
  }
}
