/*
 * Click listener that passes the fragment held since construction and the clicked view to
 * ProfileFrag.onSecondRowClick on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileMediaClick implements View.OnClickListener {
   private final ProfileFrag profile;

   public ProfileMediaClick(ProfileFrag profile) {
      this.profile = profile;
   }

   @Override
   public final void onClick(View view) {
      ProfileFrag.onSecondRowClick(this.profile, view);
   }
}
