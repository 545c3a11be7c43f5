package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Callback that captures a fragment and a boolean at construction and passes both to
 * ProfileFrag.recordServerLikeTime when called.
 */
public final class ProfileFlagCall implements VoidCallback2 {
   private final ProfileFrag frag;
   private final boolean flag;

   public ProfileFlagCall(ProfileFrag frag, boolean flag) {
      this.frag = frag;
      this.flag = flag;
   }

   @Override
   public final void call() {
      ProfileFrag.recordServerLikeTime(this.frag, this.flag);
   }
}
