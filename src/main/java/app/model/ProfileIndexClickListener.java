/*
 * Click listener that passes the clicked view and the index fixed at construction to
 * ProfileFrag.showVipDialog for the fragment it holds.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileIndexClickListener implements View.OnClickListener {
   private final ProfileFrag frag;
   private final int index;

   public ProfileIndexClickListener(ProfileFrag frag, int index) {
      this.frag = frag;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      ProfileFrag.showVipDialog(this.frag, this.index, view);
   }
}
