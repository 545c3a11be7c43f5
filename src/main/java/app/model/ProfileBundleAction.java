/*
 * Forwards each value, cast to Bundle, to ProfileFrag.handleBundle with the fragment given at
 * construction; other types throw ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileBundleAction implements Action1 {
   private final ProfileFrag profile;

   public ProfileBundleAction(ProfileFrag profile) {
      this.profile = profile;
   }

   @Override
   public final void call(Object o) {
      ProfileFrag.handleBundle(this.profile, (Bundle)o);
   }
}
