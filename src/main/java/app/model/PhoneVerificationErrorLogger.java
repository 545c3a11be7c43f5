/*
 * Stateless shared handler that passes each emitted Throwable to PhoneVerificationAct.logError
 * without involving any activity.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class PhoneVerificationErrorLogger implements Action1 {
   public static final PhoneVerificationErrorLogger INSTANCE = new PhoneVerificationErrorLogger();

   @Override
   public final void call(Object value) {
      PhoneVerificationAct.logError((Throwable)value);
   }
}
