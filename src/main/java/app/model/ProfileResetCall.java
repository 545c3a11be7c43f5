/*
 * Callback that holds one ProfileFrag and passes it to ProfileFrag.onResetState on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileResetCall implements VoidCallback2 {
   private final ProfileFrag frag;

   public ProfileResetCall(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      ProfileFrag.onResetState(this.frag);
   }
}
