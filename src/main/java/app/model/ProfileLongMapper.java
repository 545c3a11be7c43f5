/*
 * Shared stateless mapper that returns ProfileFrag.getMatchCount applied to a received Long.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileLongMapper implements Func1 {
   public static final ProfileLongMapper INSTANCE = new ProfileLongMapper();

   @Override
   public final Object call(Object value) {
      return ProfileFrag.getMatchCount((Long)value);
   }
}
