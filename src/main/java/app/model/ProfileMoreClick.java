/*
 * Click listener that passes the fragment held since construction and the clicked view to
 * ProfileFrag.onSuperLikeClick on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileMoreClick implements View.OnClickListener {
   private final ProfileFrag profile;

   public ProfileMoreClick(ProfileFrag profile) {
      this.profile = profile;
   }

   @Override
   public final void onClick(View view) {
      ProfileFrag.onSuperLikeClick(this.profile, view);
   }
}
