/*
 * Shared stateless mapper: each InterestProfile is converted by
 * NewProfileFrag.resolveInterestProfile, and that result is returned.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragMapAfU implements Func1 {
   public static final ProfileFragMapAfU instance = new ProfileFragMapAfU();

   @Override
   public final Object call(Object profile) {
      return NewProfileFrag.resolveInterestProfile((InterestProfile)profile);
   }
}
