/*
 * Stateless Action1 shared through one instance; it casts each value to DefaultHolder and passes
 * it to AccountSecureAct.onSecureRefreshed, needing no activity.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureFlagConsumerSingleton implements Action1 {
   public static final AccountSecureFlagConsumerSingleton instance = new AccountSecureFlagConsumerSingleton();

   @Override
   public final void call(Object value) {
      AccountSecureAct.onSecureRefreshed((DefaultHolder)value);
   }
}
