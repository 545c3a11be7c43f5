/*
 * A shared stateless Func1 that casts its input to DefaultHolder and returns whatever
 * AccountSecureAct.mapHolder gives for it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureMapper implements Func1 {
  public static final AccountSecureMapper INSTANCE = new AccountSecureMapper();

  @Override
  public final Object call(Object holder) {
    return AccountSecureAct.mapHolder((DefaultHolder) holder);
  }
}
