/*
 * Runnable that captures a fragment and an int position, then passes both unchanged to
 * ProfileFrag.runAtPosition when run.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileIndexRunnable implements Runnable {
   private final ProfileFrag frag;
   private final int position;

   public ProfileIndexRunnable(ProfileFrag frag, int position) {
      this.frag = frag;
      this.position = position;
   }

   @Override
   public final void run() {
      ProfileFrag.runAtPosition(this.frag, this.position);
   }
}
