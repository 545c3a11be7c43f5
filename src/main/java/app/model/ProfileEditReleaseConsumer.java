/*
 * Action1 that casts each value to EventType2. It passes that value, with the captured fragment,
 * to ProfileEditFrag.releaseSubscriptions.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditReleaseConsumer implements Action1 {
  private final ProfileEditFrag fragment;

  public ProfileEditReleaseConsumer(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object value) {
    ProfileEditFrag.releaseSubscriptions(fragment, (EventType2)value);
  }
}
