/*
 * Shared stateless function that combines an EventType2 and an Optional, in that order, through
 * ProfileFrag.mapEvent and returns its result.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileBinaryMapper implements Func2 {
   public static final ProfileBinaryMapper INSTANCE = new ProfileBinaryMapper();

   @Override
   public final Object call(Object first, Object second) {
      return ProfileFrag.mapEvent((EventType2)first, (Optional)second);
   }
}
