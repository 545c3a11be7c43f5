/*
 * Click handler that logs an experiment-specific event and then calls ProfileFrag.onPageChanged on
 * the adapter's fragment with the UP direction value.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileNewPhotoClickListener implements View.OnClickListener {
   private final ProfileFrag.AlbumPagerAdapter holder;

   @Override
   public final void onClick(View view) {
      ProfileFrag.AlbumPagerAdapter adapter = this.holder;
      // Variant B is checked first, so with both flags on only the B event is logged; with
      // neither, nothing is tracked but the page change below still runs.
      if(AbTestFlags.isProfileSuperlikeB()) {
         PutongApp.EventTracker.track(true, "profile_superlike_b.others_profile_newphoto.click", false, new Object[0]);
      } else if(AbTestFlags.isProfileSuperlikeC()) {
         PutongApp.EventTracker.track(true, "profile_superlike_c.others_profile_newphoto.click", false, new Object[0]);
      }

      ProfileFrag.onPageChanged(adapter.frag, SwipeCardView2.Direction.UP.value);
   }

   public ProfileNewPhotoClickListener(ProfileFrag.AlbumPagerAdapter holder) {
      this.holder = holder;
   }
}
