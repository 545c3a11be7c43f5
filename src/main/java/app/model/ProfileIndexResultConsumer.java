/*
 * Receives a PredictionResult and forwards it with the stored fragment and index to
 * ProfileFrag.onScoreLoaded; any other value type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileIndexResultConsumer implements Action1 {
   private final ProfileFrag frag;
   private final int index;

   public ProfileIndexResultConsumer(ProfileFrag frag, int index) {
      this.frag = frag;
      this.index = index;
   }

   @Override
   public final void call(Object value) {
      ProfileFrag.onScoreLoaded(this.frag, this.index, (PredictionResult)value);
   }
}
