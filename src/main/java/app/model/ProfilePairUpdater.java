/*
 * Side-effect action that passes each received Pair3 to ProfileFrag.openPersonalInfo for the
 * stored fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfilePairUpdater implements Action1 {
   private final ProfileFrag frag;

   public ProfilePairUpdater(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      ProfileFrag.openPersonalInfo(this.frag, (Pair3)value);
   }
}
