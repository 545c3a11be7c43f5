/*
 * Forwards each emitted CharSequence to PasswordResetAct.onTextChanged with the held activity; a
 * value of another type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordResetAct;

public final class PasswordResetTextHandler implements Action1 {
   private final PasswordResetAct activity;

   public PasswordResetTextHandler(PasswordResetAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordResetAct.onTextChanged(this.activity, (CharSequence)value);
   }
}
