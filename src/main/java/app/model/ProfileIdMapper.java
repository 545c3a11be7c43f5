/*
 * Maps each Label to the result of ProfileFrag.matchesCategory with the stored userId; non-Label
 * input throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileIdMapper implements Func1 {
   private final String userId;

   public ProfileIdMapper(String userId) {
      this.userId = userId;
   }

   @Override
   public final Object call(Object o) {
      return ProfileFrag.matchesCategory(this.userId, (Label)o);
   }
}
