/*
 * Runnable bound to one activity. Each run calls NewProfileOptAct.finishTransition on it and
 * returns nothing.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class ProfileOptResumeRunnable implements Runnable {
   private final NewProfileOptAct activity;

   public ProfileOptResumeRunnable(NewProfileOptAct activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      NewProfileOptAct.finishTransition(this.activity);
   }
}
