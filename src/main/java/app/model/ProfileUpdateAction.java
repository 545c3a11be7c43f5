package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Casts each value to UserProfile7 for applyUser; other types throw ClassCastException.
 */
public final class ProfileUpdateAction implements Action1 {
   private final ProfileFrag profile;

   public ProfileUpdateAction(ProfileFrag profile) {
      this.profile = profile;
   }

   @Override
   public final void call(Object o) {
      ProfileFrag.applyUser(this.profile, (UserProfile7)o);
   }
}
