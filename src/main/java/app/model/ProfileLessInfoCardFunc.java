/*
 * A stateless Func1 shared through INSTANCE that maps a UserProfile7 payload to
 * ProfileLessInfoFrag.buildCardInfo's result.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoCardFunc implements Func1 {
   public static final ProfileLessInfoCardFunc INSTANCE = new ProfileLessInfoCardFunc();

   @Override
   public final Object call(Object payload) {
      return ProfileLessInfoFrag.buildCardInfo((UserProfile7)payload);
   }
}
