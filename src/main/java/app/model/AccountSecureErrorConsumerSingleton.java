/*
 * Stateless Action1 shared through one instance; it casts each value to Throwable and passes it to
 * AccountSecureAct.onSecureError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureErrorConsumerSingleton implements Action1 {
   public static final AccountSecureErrorConsumerSingleton instance = new AccountSecureErrorConsumerSingleton();

   @Override
   public final void call(Object value) {
      AccountSecureAct.onSecureError((Throwable)value);
   }
}
