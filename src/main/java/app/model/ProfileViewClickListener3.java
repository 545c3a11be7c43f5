/*
 * Click listener that forwards the stored fragment and the clicked view to
 * ProfileFrag.onPlacesMapClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileViewClickListener3 implements View.OnClickListener {
   private final ProfileFrag frag;

   public ProfileViewClickListener3(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      ProfileFrag.onPlacesMapClick(this.frag, view);
   }
}
