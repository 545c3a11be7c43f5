/*
 * Callback holding one ProfileFrag that it passes to ProfileFrag.onReceiveMediaRestore on each
 * call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileRestoreCall implements VoidCallback2 {
   private final ProfileFrag frag;

   public ProfileRestoreCall(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      ProfileFrag.onReceiveMediaRestore(this.frag);
   }
}
