/*
 * Callback holding one ProfileFrag that it passes to ProfileFrag.onReceiveMediaDetach on each
 * call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileDetachCall implements VoidCallback2 {
   private final ProfileFrag frag;

   public ProfileDetachCall(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      ProfileFrag.onReceiveMediaDetach(this.frag);
   }
}
