/*
 * A click listener bound to one ProfileLessInfoFrag; each click passes the fragment and the
 * clicked view to ProfileLessInfoFrag.onSubmitClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoSubmitClick implements View.OnClickListener {
   private final ProfileLessInfoFrag frag;

   public ProfileLessInfoSubmitClick(ProfileLessInfoFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View button) {
      ProfileLessInfoFrag.onSubmitClick(this.frag, button);
   }
}
