/*
 * Click listener that calls ProfileFrag.onUnlimitedLikeClick with the fragment held since
 * construction and the view that was clicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileLikeClick implements View.OnClickListener {
   private final ProfileFrag profile;

   public ProfileLikeClick(ProfileFrag profile) {
      this.profile = profile;
   }

   @Override
   public final void onClick(View view) {
      ProfileFrag.onUnlimitedLikeClick(this.profile, view);
   }
}
