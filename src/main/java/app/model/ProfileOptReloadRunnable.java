/*
 * Runnable bound to one activity. Running it calls NewProfileOptAct.triggerLike for that activity
 * and does nothing else.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class ProfileOptReloadRunnable implements Runnable {
   private final NewProfileOptAct activity;

   public ProfileOptReloadRunnable(NewProfileOptAct activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      NewProfileOptAct.triggerLike(this.activity);
   }
}
