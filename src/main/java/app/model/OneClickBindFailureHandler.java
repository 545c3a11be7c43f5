/*
 * Routes each emitted Throwable to OneClickBindPhoneAct.onTokenError with the held activity; bind
 * errors go to onBindError through the error handler.
 */
package app.model;

import com.p1.mobile.putong.ui.account.OneClickBindPhoneAct;

public final class OneClickBindFailureHandler implements Action1 {
   private final OneClickBindPhoneAct activity;

   public OneClickBindFailureHandler(OneClickBindPhoneAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      OneClickBindPhoneAct.onTokenError(this.activity, (Throwable)value);
   }
}
