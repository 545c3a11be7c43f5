/*
 * A click listener bound to one ProfileLessInfoFrag; each click passes the fragment and the
 * clicked view to ProfileLessInfoFrag.onBackClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoBackClick implements View.OnClickListener {
   private final ProfileLessInfoFrag frag;

   public ProfileLessInfoBackClick(ProfileLessInfoFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View button) {
      ProfileLessInfoFrag.onBackClick(this.frag, button);
   }
}
