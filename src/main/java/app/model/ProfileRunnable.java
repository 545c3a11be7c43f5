/*
 * Runnable that holds one ProfileFrag and passes it to ProfileFrag.runPending when run.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileRunnable implements Runnable {
   private final ProfileFrag frag;

   public ProfileRunnable(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      ProfileFrag.runPending(this.frag);
   }
}
