/*
 * Passes each emitted Long to PasswordChangeAct.onCountdownTick with the held activity; a value
 * that is not a Long fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordChangeAct;

public final class PasswordChangeLongHandler implements Action1 {
   private final PasswordChangeAct activity;

   public PasswordChangeLongHandler(PasswordChangeAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordChangeAct.onCountdownTick(this.activity, (Long)value);
   }
}
