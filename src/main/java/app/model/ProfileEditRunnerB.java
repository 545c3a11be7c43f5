/*
 * Parameterless callback that runs ProfileEditFrag.setupFields on the fragment captured at
 * construction, whenever the holder invokes it.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditRunnerB implements VoidCallback2 {
  private final ProfileEditFrag fragment;

  public ProfileEditRunnerB(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call() {
    ProfileEditFrag.setupFields(fragment);
  }
}
