/*
 * Stateless Func1 that casts its input to InterestProfile and returns
 * ProfileEditFrag.getInterestText of it, shared as one instance.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditInterestTextMapper implements Func1 {
  public static final ProfileEditInterestTextMapper instance = new ProfileEditInterestTextMapper();

  @Override
  public final Object call(Object value) {
    return ProfileEditFrag.getInterestText((InterestProfile)value);
  }
}
