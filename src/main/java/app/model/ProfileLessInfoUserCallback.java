/*
 * An Action1 bound to one ProfileLessInfoFrag that casts its payload to EventType2 and hands both
 * to ProfileLessInfoFrag.handleEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoUserCallback implements Action1 {
   private final ProfileLessInfoFrag frag;

   public ProfileLessInfoUserCallback(ProfileLessInfoFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object payload) {
      ProfileLessInfoFrag.handleEvent(this.frag, (EventType2)payload);
   }
}
