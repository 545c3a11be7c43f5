/*
 * Stateless runnable whose shared instance invokes the static NewProfileOptAct.onReleaseHook on
 * every run.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class ProfileOptFinishRunnable implements Runnable {
   public static final ProfileOptFinishRunnable instance = new ProfileOptFinishRunnable();

   @Override
   public final void run() {
      NewProfileOptAct.onReleaseHook();
   }
}
