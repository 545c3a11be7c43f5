/*
 * Stateless ResultCallable4 shared through one instance; every call returns
 * AccountSecureAct.getSecureState().
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureResultSingleton implements ResultCallable4 {
   public static final AccountSecureResultSingleton instance = new AccountSecureResultSingleton();

   @Override
   public final Object call() {
      return AccountSecureAct.getSecureState();
   }
}
