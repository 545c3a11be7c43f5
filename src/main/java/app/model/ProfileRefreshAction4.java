/*
 * No-argument callback that runs ProfileFrag.refreshProfile on the fragment fixed at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileRefreshAction4 implements VoidCallback2 {
   private final ProfileFrag frag;

   public ProfileRefreshAction4(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      ProfileFrag.refreshProfile(this.frag);
   }
}
