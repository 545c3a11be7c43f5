/*
 * Forwards each emitted CharSequence to PasswordChangeAct.onCodeTextChanged; password text goes
 * through the text handler to onPasswordTextChanged instead.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordChangeAct;

public final class PasswordChangeInputHandler implements Action1 {
   private final PasswordChangeAct activity;

   public PasswordChangeInputHandler(PasswordChangeAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordChangeAct.onCodeTextChanged(this.activity, (CharSequence)value);
   }
}
