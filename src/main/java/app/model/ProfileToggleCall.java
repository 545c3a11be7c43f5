/*
 * Callback that captures a fragment and a boolean at construction and passes both to
 * ProfileFrag.recordLocalLikeTime when called.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileToggleCall implements VoidCallback2 {
   private final ProfileFrag frag;
   private final boolean flag;

   public ProfileToggleCall(ProfileFrag frag, boolean flag) {
      this.frag = frag;
      this.flag = flag;
   }

   @Override
   public final void call() {
      ProfileFrag.recordLocalLikeTime(this.frag, this.flag);
   }
}
