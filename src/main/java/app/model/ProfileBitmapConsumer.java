/*
 * Hands each received Bitmap, together with the fragment and the map coordinate captured at
 * construction, to ProfileFrag.showMapSnapshot; a value that is not a Bitmap fails the cast.
 */
package app.model;

import android.graphics.Bitmap;

import com.baidu.mapapi.model.LatLng;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileBitmapConsumer implements Action1 {
   private final ProfileFrag frag;
   private final LatLng position;

   public ProfileBitmapConsumer(ProfileFrag frag, LatLng position) {
      this.frag = frag;
      this.position = position;
   }

   @Override
   public final void call(Object value) {
      ProfileFrag.showMapSnapshot(this.frag, this.position, (Bitmap)value);
   }
}
