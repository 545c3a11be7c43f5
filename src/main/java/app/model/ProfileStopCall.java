/*
 * Callback holding one ProfileFrag that it passes to ProfileFrag.onLoadUserDataStop on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStopCall implements VoidCallback2 {
   private final ProfileFrag frag;

   public ProfileStopCall(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      ProfileFrag.onLoadUserDataStop(this.frag);
   }
}
