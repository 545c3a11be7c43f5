/*
 * ResultCallable4 that returns ProfileEditFrag.loadUsers for the captured fragment each time call
 * runs, so the result is produced on demand.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditValueSupplierB implements ResultCallable4 {
  private final ProfileEditFrag fragment;

  public ProfileEditValueSupplierB(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call() {
    return ProfileEditFrag.loadUsers(fragment);
  }
}
