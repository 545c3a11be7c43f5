/*
 * Routes each emitted Throwable to OneClickBindPhoneAct.onBindError with the held activity; token
 * errors go to onTokenError through the failure handler.
 */
package app.model;

import com.p1.mobile.putong.ui.account.OneClickBindPhoneAct;

public final class OneClickBindErrorHandler implements Action1 {
   private final OneClickBindPhoneAct activity;

   public OneClickBindErrorHandler(OneClickBindPhoneAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      OneClickBindPhoneAct.onBindError(this.activity, (Throwable)value);
   }
}
