/*
 * Callback holding one ProfileFrag that it passes to ProfileFrag.onSchoolVerifyReload on each
 * call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileReloadCall implements VoidCallback2 {
   private final ProfileFrag frag;

   public ProfileReloadCall(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      ProfileFrag.onSchoolVerifyReload(this.frag);
   }
}
