/*
 * Maps each received Pair3 to the result of ProfileFrag.shouldShowGuide evaluated for the stored
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfilePairMapper implements Func1 {
   private final ProfileFrag frag;

   public ProfilePairMapper(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final Object call(Object value) {
      return ProfileFrag.shouldShowGuide(this.frag, (Pair3)value);
   }
}
