/*
 * An Action1 bound to one ProfileLessInfoFrag that casts its payload to Integer and hands both to
 * ProfileLessInfoFrag.onCountLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoCountCallback implements Action1 {
   private final ProfileLessInfoFrag frag;

   public ProfileLessInfoCountCallback(ProfileLessInfoFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object payload) {
      ProfileLessInfoFrag.onCountLoaded(this.frag, (Integer)payload);
   }
}
