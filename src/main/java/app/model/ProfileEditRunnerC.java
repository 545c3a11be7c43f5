/*
 * Parameterless callback that runs ProfileEditFrag.saveProfile on the fragment captured at
 * construction, whenever the holder invokes it.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditRunnerC implements VoidCallback2 {
  private final ProfileEditFrag fragment;

  public ProfileEditRunnerC(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call() {
    ProfileEditFrag.saveProfile(fragment);
  }
}
