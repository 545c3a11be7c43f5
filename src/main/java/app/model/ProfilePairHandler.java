/*
 * Forwards each received Pair3 to ProfileFrag.onRankingLoaded together with the stored fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfilePairHandler implements Action1 {
   private final ProfileFrag frag;

   public ProfilePairHandler(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      ProfileFrag.onRankingLoaded(this.frag, (Pair3)value);
   }
}
