/*
 * Passes each received List to ProfileFrag.updateTags for the stored fragment; a value that is not
 * a List fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.List;

public final class ProfileListConsumer implements Action1 {
   private final ProfileFrag frag;

   public ProfileListConsumer(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      ProfileFrag.updateTags(this.frag, (List)value);
   }
}
