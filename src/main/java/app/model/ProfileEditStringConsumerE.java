/*
 * Action1 that casts each value to String. It passes that string, with the captured fragment, to
 * ProfileEditFrag.applyText.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditStringConsumerE implements Action1 {
  private final ProfileEditFrag fragment;

  public ProfileEditStringConsumerE(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object value) {
    ProfileEditFrag.applyText(fragment, (String)value);
  }
}
