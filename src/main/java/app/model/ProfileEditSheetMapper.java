/*
 * Func1 that maps a DialogKeyController to whatever ProfileEditFrag.buildSheet returns for it,
 * using the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditSheetMapper implements Func1 {
  private final ProfileEditFrag fragment;

  public ProfileEditSheetMapper(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call(Object value) {
    return ProfileEditFrag.buildSheet(fragment, (DialogKeyController)value);
  }
}
