/*
 * Forwards each emitted DefaultHolder to PasswordChangeAct.onChangeResult with the held activity;
 * a value of another type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordChangeAct;

public final class PasswordChangeResponseHandler implements Action1 {
   private final PasswordChangeAct activity;

   public PasswordChangeResponseHandler(PasswordChangeAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordChangeAct.onChangeResult(this.activity, (DefaultHolder)value);
   }
}
