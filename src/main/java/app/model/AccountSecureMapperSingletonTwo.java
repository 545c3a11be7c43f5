/*
 * Stateless Func1 shared through one instance that maps each UserProfile7 to the result of
 * AccountSecureAct.toSecureItem.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureMapperSingletonTwo implements Func1 {
   public static final AccountSecureMapperSingletonTwo instance = new AccountSecureMapperSingletonTwo();

   @Override
   public final Object call(Object value) {
      return AccountSecureAct.toSecureItem((UserProfile7)value);
   }
}
