/*
 * Func1 bound to one ProfileFrag that casts each input to Boolean and returns
 * ProfileFrag.mapAttachState's value.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileBooleanMapper implements Func1 {
   private final ProfileFrag frag;

   public ProfileBooleanMapper(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final Object call(Object value) {
      return ProfileFrag.mapAttachState(this.frag, (Boolean)value);
   }
}
