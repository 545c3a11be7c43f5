/*
 * Click listener that calls ProfileFrag.showProfileActions for the stored fragment, passing along
 * the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileSwitchClickListener implements View.OnClickListener {
   private final ProfileFrag frag;

   public ProfileSwitchClickListener(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      ProfileFrag.showProfileActions(this.frag, view);
   }
}
