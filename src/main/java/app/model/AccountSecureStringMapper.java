/*
 * A shared stateless Func1 that casts its input to String and returns the result of
 * AccountSecureAct.mapString for it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureStringMapper implements Func1 {
  public static final AccountSecureStringMapper INSTANCE = new AccountSecureStringMapper();

  @Override
  public final Object call(Object who) {
    return AccountSecureAct.mapString((String) who);
  }
}
