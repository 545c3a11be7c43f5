/*
 * Forwards each emitted Boolean to OneClickBindPhoneAct.onCheckResult with the activity held since
 * construction; a value of another type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.account.OneClickBindPhoneAct;

public final class OneClickBindBoolHandler implements Action1 {
   private final OneClickBindPhoneAct activity;

   public OneClickBindBoolHandler(OneClickBindPhoneAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      OneClickBindPhoneAct.onCheckResult(this.activity, (Boolean)value);
   }
}
