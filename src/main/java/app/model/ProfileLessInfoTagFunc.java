/*
 * A stateless Func1 shared through INSTANCE that maps a UserLimits payload to
 * ProfileLessInfoFrag.buildTagList's result.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoTagFunc implements Func1 {
   public static final ProfileLessInfoTagFunc INSTANCE = new ProfileLessInfoTagFunc();

   @Override
   public final Object call(Object payload) {
      return ProfileLessInfoFrag.buildTagList((UserLimits)payload);
   }
}
