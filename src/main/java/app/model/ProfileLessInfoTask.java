/*
 * An rx Action0 bound to one ProfileLessInfoFrag; each call runs ProfileLessInfoFrag.reload for
 * that fragment on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;
import rx.functions.Action0;

public final class ProfileLessInfoTask implements Action0 {
   private final ProfileLessInfoFrag frag;

   public ProfileLessInfoTask(ProfileLessInfoFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      ProfileLessInfoFrag.reload(this.frag);
   }
}
