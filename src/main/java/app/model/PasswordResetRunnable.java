/*
 * Runs PasswordResetAct.requestInputFocus for the held activity; as a Runnable it can be queued to
 * run later rather than called at once.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordResetAct;

public final class PasswordResetRunnable implements Runnable {
   private final PasswordResetAct activity;

   public PasswordResetRunnable(PasswordResetAct activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      PasswordResetAct.requestInputFocus(this.activity);
   }
}
