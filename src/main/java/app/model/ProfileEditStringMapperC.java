/*
 * Stateless Func1 that casts its input to String and returns ProfileEditFrag.trimText of it,
 * shared as one instance.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditStringMapperC implements Func1 {
  public static final ProfileEditStringMapperC instance = new ProfileEditStringMapperC();

  @Override
  public final Object call(Object value) {
    return ProfileEditFrag.trimText((String)value);
  }
}
