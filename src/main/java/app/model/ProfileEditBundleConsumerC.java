/*
 * Action1 that casts each value to Bundle and forwards it, with the captured fragment, to
 * ProfileEditFrag.restoreState; a non-Bundle value throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditBundleConsumerC implements Action1 {
  private final ProfileEditFrag fragment;

  public ProfileEditBundleConsumerC(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object value) {
    ProfileEditFrag.restoreState(fragment, (Bundle)value);
  }
}
