/*
 * A stateless Func1 shared through INSTANCE that maps a UserProfile7 payload to
 * ProfileLessInfoFrag.buildPhotoList's result.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoPhotoFunc implements Func1 {
   public static final ProfileLessInfoPhotoFunc INSTANCE = new ProfileLessInfoPhotoFunc();

   @Override
   public final Object call(Object payload) {
      return ProfileLessInfoFrag.buildPhotoList((UserProfile7)payload);
   }
}
