/*
 * Callback holding one ProfileFrag that it passes to ProfileFrag.onBindProfileData on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileResumeCall implements VoidCallback2 {
   private final ProfileFrag frag;

   public ProfileResumeCall(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      ProfileFrag.onBindProfileData(this.frag);
   }
}
