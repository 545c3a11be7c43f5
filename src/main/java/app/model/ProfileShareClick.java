/*
 * Click listener that passes the fragment held since construction and the clicked view to
 * ProfileFrag.onUpVoteClick on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileShareClick implements View.OnClickListener {
   private final ProfileFrag profile;

   public ProfileShareClick(ProfileFrag profile) {
      this.profile = profile;
   }

   @Override
   public final void onClick(View view) {
      ProfileFrag.onUpVoteClick(this.profile, view);
   }
}
