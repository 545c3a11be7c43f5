/*
 * Runnable holding one activity. Each run calls NewProfileOptAct.startTransition on it, and no
 * other state is kept.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class ProfileOptInitRunnable implements Runnable {
   private final NewProfileOptAct activity;

   public ProfileOptInitRunnable(NewProfileOptAct activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      NewProfileOptAct.startTransition(this.activity);
   }
}
