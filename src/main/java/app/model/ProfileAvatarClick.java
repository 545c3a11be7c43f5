/*
 * Click listener that passes the held fragment and the clicked view to ProfileFrag.openMessages,
 * keeping a reference to the fragment for its whole lifetime.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileAvatarClick implements View.OnClickListener {
   private final ProfileFrag profile;

   public ProfileAvatarClick(ProfileFrag profile) {
      this.profile = profile;
   }

   @Override
   public final void onClick(View view) {
      ProfileFrag.openMessages(this.profile, view);
   }
}
