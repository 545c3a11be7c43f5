/*
 * Adapts ValuePicker.IntValueListener so that every reported int value is forwarded, with the
 * captured fragment, to ProfileEditFrag.updateValue.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditIntListener implements ValuePicker.IntValueListener {
  private final ProfileEditFrag fragment;

  public ProfileEditIntListener(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onValueChanged(int value) {
    ProfileEditFrag.updateValue(fragment, value);
  }
}
