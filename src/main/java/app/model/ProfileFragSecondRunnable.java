/*
 * Callback that triggers NewProfileFrag.reloadInterests on the fragment captured in the
 * constructor whenever call runs.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragSecondRunnable implements VoidCallback2 {
   private final NewProfileFrag fragment;

   public ProfileFragSecondRunnable(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call() {
      NewProfileFrag.reloadInterests(this.fragment);
   }
}
