package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Forwards each Pair3 emission to updateProfileData for the held frag.
 */
public final class ProfilePairConsumer implements Action1 {
   private final ProfileFrag frag;

   public ProfilePairConsumer(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      ProfileFrag.updateProfileData(this.frag, (Pair3)value);
   }
}
