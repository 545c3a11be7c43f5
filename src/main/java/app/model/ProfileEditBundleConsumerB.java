/*
 * Action1 that casts each value to Bundle and forwards it, with the captured fragment, to
 * ProfileEditFrag.loadGenderOptions; a non-Bundle value throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditBundleConsumerB implements Action1 {
  private final ProfileEditFrag fragment;

  public ProfileEditBundleConsumerB(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object value) {
    ProfileEditFrag.loadGenderOptions(fragment, (Bundle)value);
  }
}
