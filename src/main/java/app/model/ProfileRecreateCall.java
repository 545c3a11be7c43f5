/*
 * Callback holding one ProfileFrag that it passes to ProfileFrag.onSchoolVerifyRecreate on each
 * call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileRecreateCall implements VoidCallback2 {
   private final ProfileFrag frag;

   public ProfileRecreateCall(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      ProfileFrag.onSchoolVerifyRecreate(this.frag);
   }
}
