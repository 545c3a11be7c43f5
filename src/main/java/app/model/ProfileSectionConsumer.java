package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Value must be a PrivilegeManager.PrivilegeEvent, otherwise the cast throws ClassCastException.
 */
public final class ProfileSectionConsumer implements Action1 {
   private final ProfileFrag frag;

   public ProfileSectionConsumer(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      ProfileFrag.showPrivilegeDialog(this.frag, (PrivilegeManager.PrivilegeEvent)value);
   }
}
