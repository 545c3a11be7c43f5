/*
 * Stateless runnable whose shared instance calls the static NewProfileOptAct.onAttachHook each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class ProfileOptCloseRunnable implements Runnable {
   public static final ProfileOptCloseRunnable instance = new ProfileOptCloseRunnable();

   @Override
   public final void run() {
      NewProfileOptAct.onAttachHook();
   }
}
