/*
 * Parameterless callback that runs ProfileEditFrag.initObservers on the fragment captured at
 * construction, whenever the holder invokes it.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditRunnerA implements VoidCallback2 {
  private final ProfileEditFrag fragment;

  public ProfileEditRunnerA(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call() {
    ProfileEditFrag.initObservers(fragment);
  }
}
