/*
 * Callback holding one ProfileFrag that it passes to ProfileFrag.onLoadUserDataStart on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStartCall implements VoidCallback2 {
   private final ProfileFrag frag;

   public ProfileStartCall(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      ProfileFrag.onLoadUserDataStart(this.frag);
   }
}
