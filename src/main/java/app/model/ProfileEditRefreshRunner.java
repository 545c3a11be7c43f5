/*
 * Runnable that calls ProfileEditFrag.scrollToSignature on the captured fragment when run, so it
 * can be posted and executed later.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditRefreshRunner implements Runnable {
  private final ProfileEditFrag fragment;

  public ProfileEditRefreshRunner(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    ProfileEditFrag.scrollToSignature(fragment);
  }
}
