/*
 * Maps each received Pair3 through ProfileFrag.mapPersonalInfo for the stored fragment and returns
 * that result.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfilePairResultMapper implements Func1 {
   private final ProfileFrag frag;

   public ProfilePairResultMapper(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final Object call(Object value) {
      return ProfileFrag.mapPersonalInfo(this.frag, (Pair3)value);
   }
}
