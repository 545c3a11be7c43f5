/*
 * Stateless Func1 shared through one instance that maps each DefaultHolder to whatever
 * AccountSecureAct.loadSecureProfile returns for it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureMapperSingleton implements Func1 {
   public static final AccountSecureMapperSingleton instance = new AccountSecureMapperSingleton();

   @Override
   public final Object call(Object value) {
      return AccountSecureAct.loadSecureProfile((DefaultHolder)value);
   }
}
