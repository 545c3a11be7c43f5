/*
 * Fixes a fragment, a string key, a Func1 mapper and an int position at construction. A later
 * parameterless call then runs ProfileEditFrag.loadField with exactly those arguments, in that
 * order, so the values seen are the ones given when the object was made.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditLoadRunnable implements VoidCallback2 {
  private final ProfileEditFrag fragment;
  private final String key;
  private final Func1 mapper;
  private final int position;

  public ProfileEditLoadRunnable(ProfileEditFrag fragment, String key, Func1 mapper, int position) {
    this.fragment = fragment;
    this.key = key;
    this.mapper = mapper;
    this.position = position;
  }

  @Override
  public final void call() {
    ProfileEditFrag.loadField(fragment, key, mapper, position);
  }
}
