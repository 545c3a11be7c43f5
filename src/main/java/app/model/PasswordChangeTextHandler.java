/*
 * Forwards each emitted CharSequence to PasswordChangeAct.onPasswordTextChanged; code text goes
 * through the input handler to onCodeTextChanged instead.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordChangeAct;

public final class PasswordChangeTextHandler implements Action1 {
   private final PasswordChangeAct activity;

   public PasswordChangeTextHandler(PasswordChangeAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordChangeAct.onPasswordTextChanged(this.activity, (CharSequence)value);
   }
}
