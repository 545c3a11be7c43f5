/*
 * Shared stateless callback. Every call invokes the static NewProfileFrag.onLeavePage and passes
 * no fragment or arguments.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragRefreshRunnable implements VoidCallback2 {
   public static final ProfileFragRefreshRunnable instance = new ProfileFragRefreshRunnable();

   @Override
   public final void call() {
      NewProfileFrag.onLeavePage();
   }
}
