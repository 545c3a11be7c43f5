/*
 * Stateless Func1 that casts each input to Question2 and returns ProfileEditFrag.getPhotoText of
 * it, through a single shared instance.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditPhotoTextMapper implements Func1 {
  public static final ProfileEditPhotoTextMapper instance = new ProfileEditPhotoTextMapper();

  @Override
  public final Object call(Object value) {
    return ProfileEditFrag.getPhotoText((Question2)value);
  }
}
