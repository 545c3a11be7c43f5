/*
 * Action1 that casts each value to String. It hands that string, with the captured fragment, to
 * ProfileEditFrag.showMessage.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditStringConsumerC implements Action1 {
  private final ProfileEditFrag fragment;

  public ProfileEditStringConsumerC(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object value) {
    ProfileEditFrag.showMessage(fragment, (String)value);
  }
}
