/*
 * A shared stateless Action1 that casts its argument to Throwable and passes it to
 * AccountSecureAct.handleError. Any other argument type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureErrorHandler implements Action1 {
  public static final AccountSecureErrorHandler INSTANCE = new AccountSecureErrorHandler();

  @Override
  public final void call(Object throwable) {
    AccountSecureAct.handleError((Throwable) throwable);
  }
}
