/*
 * ResultCallable4 bound to one ProfileFrag that returns ProfileFrag.provideValue's result for it
 * on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileValueCall implements ResultCallable4 {
   private final ProfileFrag frag;

   public ProfileValueCall(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final Object call() {
      return ProfileFrag.provideValue(this.frag);
   }
}
