/*
 * An Action1 bound to one ProfileLessInfoFrag that casts its payload to Integer and hands both to
 * ProfileLessInfoFrag.onIntLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoIntCallback implements Action1 {
   private final ProfileLessInfoFrag frag;

   public ProfileLessInfoIntCallback(ProfileLessInfoFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object payload) {
      ProfileLessInfoFrag.onIntLoaded(this.frag, (Integer)payload);
   }
}
