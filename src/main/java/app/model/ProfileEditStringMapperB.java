/*
 * Stateless Func1 that casts its input to String and returns ProfileEditFrag.findPhotoOption of
 * it, shared as one instance.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditStringMapperB implements Func1 {
  public static final ProfileEditStringMapperB instance = new ProfileEditStringMapperB();

  @Override
  public final Object call(Object value) {
    return ProfileEditFrag.findPhotoOption((String)value);
  }
}
