/*
 * Runnable bound to one activity. Running it calls NewProfileOptAct.triggerDislike for that
 * activity and does nothing else.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class ProfileOptRefreshRunnable implements Runnable {
   private final NewProfileOptAct activity;

   public ProfileOptRefreshRunnable(NewProfileOptAct activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      NewProfileOptAct.triggerDislike(this.activity);
   }
}
