/*
 * Stateless singleton Action1 that casts each error to Throwable and passes it to
 * ProfileFrag.logError.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileErrorLogger2 implements Action1 {
   public static final ProfileErrorLogger2 INSTANCE = new ProfileErrorLogger2();

   @Override
   public final void call(Object error) {
      ProfileFrag.logError((Throwable)error);
   }
}
