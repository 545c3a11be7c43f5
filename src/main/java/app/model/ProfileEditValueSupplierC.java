/*
 * ResultCallable4 that returns ProfileEditFrag.getDescription for the captured fragment each time
 * call runs, so the value is read when called.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditValueSupplierC implements ResultCallable4 {
  private final ProfileEditFrag fragment;

  public ProfileEditValueSupplierC(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call() {
    return ProfileEditFrag.getDescription(fragment);
  }
}
