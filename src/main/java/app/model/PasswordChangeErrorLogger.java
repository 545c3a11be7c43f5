/*
 * Stateless shared handler that passes each emitted Throwable to PasswordChangeAct.logError; no
 * activity is involved.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordChangeAct;

public final class PasswordChangeErrorLogger implements Action1 {
   public static final PasswordChangeErrorLogger INSTANCE = new PasswordChangeErrorLogger();

   @Override
   public final void call(Object value) {
      PasswordChangeAct.logError((Throwable)value);
   }
}
