/*
 * Func1 that maps a DialogKeyController to the result of ProfileEditFrag.buildPicker, using the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditPickerMapper implements Func1 {
  private final ProfileEditFrag fragment;

  public ProfileEditPickerMapper(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call(Object value) {
    return ProfileEditFrag.buildPicker(fragment, (DialogKeyController)value);
  }
}
