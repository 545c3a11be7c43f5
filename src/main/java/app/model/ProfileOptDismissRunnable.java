/*
 * Stateless runnable whose shared instance calls the static NewProfileOptAct.onPendingDialogDone
 * on each run.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class ProfileOptDismissRunnable implements Runnable {
   public static final ProfileOptDismissRunnable instance = new ProfileOptDismissRunnable();

   @Override
   public final void run() {
      NewProfileOptAct.onPendingDialogDone();
   }
}
