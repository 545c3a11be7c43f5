/*
 * Stateless runnable whose shared instance calls the static NewProfileFrag.loadDefaultConfig on
 * each run, with no fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragFinishRunnable implements Runnable {
   public static final ProfileFragFinishRunnable instance = new ProfileFragFinishRunnable();

   @Override
   public final void run() {
      NewProfileFrag.loadDefaultConfig();
   }
}
