/*
 * Action1 that casts each emitted value to EventType2. It passes that value, with the captured
 * fragment, to ProfileEditFrag.onActivityEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditActivityEventConsumer implements Action1 {
  private final ProfileEditFrag fragment;

  public ProfileEditActivityEventConsumer(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object value) {
    ProfileEditFrag.onActivityEvent(fragment, (EventType2)value);
  }
}
