/*
 * Callback holding one ProfileFrag that it passes to ProfileFrag.onSchoolVerifyPause on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfilePauseCall implements VoidCallback2 {
   private final ProfileFrag frag;

   public ProfilePauseCall(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      ProfileFrag.onSchoolVerifyPause(this.frag);
   }
}
