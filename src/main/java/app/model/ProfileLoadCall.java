/*
 * Callback that holds one ProfileFrag and passes it to ProfileFrag.onLikeDone on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileLoadCall implements VoidCallback2 {
   private final ProfileFrag frag;

   public ProfileLoadCall(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      ProfileFrag.onLikeDone(this.frag);
   }
}
