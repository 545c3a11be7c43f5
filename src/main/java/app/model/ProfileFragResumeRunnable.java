/*
 * Holds one fragment and, on each call, has NewProfileFrag.showVerificationExplain act on it.
 * Nothing is returned.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragResumeRunnable implements VoidCallback2 {
   private final NewProfileFrag fragment;

   public ProfileFragResumeRunnable(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call() {
      NewProfileFrag.showVerificationExplain(this.fragment);
   }
}
