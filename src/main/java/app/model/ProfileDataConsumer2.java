/*
 * Passes each received EventType2 to ProfileFrag.onMapStateChanged together with the stored
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileDataConsumer2 implements Action1 {
   private final ProfileFrag frag;

   public ProfileDataConsumer2(ProfileFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      ProfileFrag.onMapStateChanged(this.frag, (EventType2)value);
   }
}
