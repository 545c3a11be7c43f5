/*
 * Forwards each received UserLimits value to ProfileFrag.onUserEvent for the stored fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileUserLimitsConsumer implements Action1 {
   private final ProfileFrag frag;

   public ProfileUserLimitsConsumer(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      ProfileFrag.onUserEvent(this.frag, (UserLimits)value);
   }
}
