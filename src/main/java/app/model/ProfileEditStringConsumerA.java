/*
 * Action1 that casts each value to String. It calls ProfileEditFrag.consumeString with the
 * captured fragment, the captured Action1 callback and that string, in that order.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditStringConsumerA implements Action1 {
  private final ProfileEditFrag fragment;
  private final Action1 callback;

  public ProfileEditStringConsumerA(ProfileEditFrag fragment, Action1 callback) {
    this.fragment = fragment;
    this.callback = callback;
  }

  @Override
  public final void call(Object value) {
    ProfileEditFrag.consumeString(fragment, callback, (String)value);
  }
}
