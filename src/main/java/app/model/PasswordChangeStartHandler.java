/*
 * Takes no value; each call runs PasswordChangeAct.onRequestStart for the activity held since
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordChangeAct;

public final class PasswordChangeStartHandler implements VoidCallback2 {
   private final PasswordChangeAct activity;

   public PasswordChangeStartHandler(PasswordChangeAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call() {
      PasswordChangeAct.onRequestStart(this.activity);
   }
}
