/*
 * Func1 that turns a DialogKeyController input into whatever ProfileEditFrag.createDialog returns
 * for the captured fragment and that controller.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditDialogMapper implements Func1 {
  private final ProfileEditFrag fragment;

  public ProfileEditDialogMapper(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call(Object value) {
    return ProfileEditFrag.createDialog(fragment, (DialogKeyController)value);
  }
}
