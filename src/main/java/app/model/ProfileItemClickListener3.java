/*
 * On click, hands the stored VoidCallback2 and the clicked view to ProfileFrag.guardedCall with
 * the fragment; the callback is not invoked directly here.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileItemClickListener3 implements View.OnClickListener {
   private final ProfileFrag frag;
   private final VoidCallback2 item;

   public ProfileItemClickListener3(ProfileFrag frag, VoidCallback2 item) {
      this.frag = frag;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      ProfileFrag.guardedCall(this.frag, this.item, view);
   }
}
