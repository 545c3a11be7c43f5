/*
 * Click listener bound to one ProfileFrag that passes the fragment and the clicked view to
 * ProfileFrag.onActionClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileClickListener7 implements View.OnClickListener {
   private final ProfileFrag frag;

   public ProfileClickListener7(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      ProfileFrag.onActionClick(this.frag, view);
   }
}
