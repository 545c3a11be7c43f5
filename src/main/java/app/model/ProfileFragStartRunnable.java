/*
 * Callback that runs NewProfileFrag.refreshProfile against the stored fragment each time call
 * fires. It keeps no other state.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragStartRunnable implements VoidCallback2 {
   private final NewProfileFrag fragment;

   public ProfileFragStartRunnable(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call() {
      NewProfileFrag.refreshProfile(this.fragment);
   }
}
