/*
 * Click listener bound to one ProfileFrag that hands the fragment and the clicked view to
 * ProfileFrag.onRefreshClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileRefreshClickListener implements View.OnClickListener {
   private final ProfileFrag frag;

   public ProfileRefreshClickListener(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      ProfileFrag.onRefreshClick(this.frag, view);
   }
}
