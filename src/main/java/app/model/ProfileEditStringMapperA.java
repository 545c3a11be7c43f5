/*
 * Func1 that pairs a string fixed at construction with each String input. It returns
 * ProfileEditFrag.newCategoryEntry of the two, with the fixed value first.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditStringMapperA implements Func1 {
  private final String value;

  public ProfileEditStringMapperA(String value) {
    this.value = value;
  }

  @Override
  public final Object call(Object input) {
    return ProfileEditFrag.newCategoryEntry(value, (String)input);
  }
}
