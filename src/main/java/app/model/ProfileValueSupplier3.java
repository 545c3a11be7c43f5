/*
 * Supplier that returns ProfileFrag.createProfileSource for the stored fragment each time it is
 * called.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileValueSupplier3 implements ResultCallable4 {
   private final ProfileFrag frag;

   public ProfileValueSupplier3(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final Object call() {
      return ProfileFrag.createProfileSource(this.frag);
   }
}
