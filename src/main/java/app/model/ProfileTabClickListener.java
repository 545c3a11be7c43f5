/*
 * Click listener bound to one ProfileFrag that hands the fragment and the clicked view to
 * ProfileFrag.onValidClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTabClickListener implements View.OnClickListener {
   private final ProfileFrag frag;

   public ProfileTabClickListener(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      ProfileFrag.onValidClick(this.frag, view);
   }
}
