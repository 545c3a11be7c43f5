/*
 * Error handler that forwards each Throwable, with the fragment and index fixed at construction,
 * to ProfileFrag.onScoreError.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileErrorConsumer3 implements Action1 {
   private final ProfileFrag frag;
   private final int index;

   public ProfileErrorConsumer3(ProfileFrag frag, int index) {
      this.frag = frag;
      this.index = index;
   }

   @Override
   public final void call(Object value) {
      ProfileFrag.onScoreError(this.frag, this.index, (Throwable)value);
   }
}
