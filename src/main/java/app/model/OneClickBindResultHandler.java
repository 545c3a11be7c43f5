/*
 * Forwards each emitted DefaultHolder to OneClickBindPhoneAct.onTokenResult with the held
 * activity; a value of another type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.account.OneClickBindPhoneAct;

public final class OneClickBindResultHandler implements Action1 {
   private final OneClickBindPhoneAct activity;

   public OneClickBindResultHandler(OneClickBindPhoneAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      OneClickBindPhoneAct.onTokenResult(this.activity, (DefaultHolder)value);
   }
}
