package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import com.p1.mobile.putong.newui.profile.ProfileFrag;

/**
 * Binds the fragment; the clicked view is forwarded with it on each click, to openMyTags for a
 * NewProfileFrag and to onProfileViewClicked for a ProfileFrag.
 */
public final class ProfileFragViewClickListener implements View.OnClickListener {
   private final NewProfileFrag fragment;
   private final ProfileFrag profileFrag;

   public ProfileFragViewClickListener(NewProfileFrag fragment) {
      this.fragment = fragment;
      this.profileFrag = null;
   }

   public ProfileFragViewClickListener(ProfileFrag fragment) {
      this.fragment = null;
      this.profileFrag = fragment;
   }

   @Override
   public final void onClick(View view) {
      if (this.profileFrag != null) {
         ProfileFrag.onProfileViewClicked(this.profileFrag, view);
         return;
      }
      NewProfileFrag.openMyTags(this.fragment, view);
   }
}
