/*
 * Stateless singleton callback that calls the static ProfileFrag.runStaticAction with no
 * arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStaticCall implements VoidCallback2 {
   public static final ProfileStaticCall INSTANCE = new ProfileStaticCall();

   @Override
   public final void call() {
      ProfileFrag.runStaticAction();
   }
}
