/*
 * Shared stateless mapper that turns a received List into the result of ProfileFrag.isFeatureOn.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.List;

public final class ProfileListMapper implements Func1 {
   public static final ProfileListMapper INSTANCE = new ProfileListMapper();

   @Override
   public final Object call(Object value) {
      return ProfileFrag.isFeatureOn((List)value);
   }
}
