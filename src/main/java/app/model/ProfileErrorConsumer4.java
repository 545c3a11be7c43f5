/*
 * Action1 bound to one fragment that casts each error to Throwable and hands both to
 * ProfileFrag.onProfileLoadFailed.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileErrorConsumer4 implements Action1 {
   private final ProfileFrag frag;

   public ProfileErrorConsumer4(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object error) {
      ProfileFrag.onProfileLoadFailed(this.frag, (Throwable)error);
   }
}
