/*
 * Func1 that maps a Question2 to the result of ProfileEditFrag.getAnswerText. It supplies the
 * fragment captured at construction as the first argument.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditAnswerTextMapper implements Func1 {
  private final ProfileEditFrag fragment;

  public ProfileEditAnswerTextMapper(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call(Object value) {
    return ProfileEditFrag.getAnswerText(fragment, (Question2)value);
  }
}
