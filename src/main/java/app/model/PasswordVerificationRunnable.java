/*
 * Runs PasswordVerificationAct.requestInputFocus for the held activity; as a Runnable it can be
 * queued to run later instead of being called directly.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PasswordVerificationAct;

public final class PasswordVerificationRunnable implements Runnable {
   private final PasswordVerificationAct activity;

   public PasswordVerificationRunnable(PasswordVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      PasswordVerificationAct.requestInputFocus(this.activity);
   }
}
