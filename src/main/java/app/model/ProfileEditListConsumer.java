/*
 * Action1 that casts each emitted value to a raw List. It hands that list, with the captured
 * fragment, to ProfileEditFrag.bindItems.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import java.util.List;

public final class ProfileEditListConsumer implements Action1 {
  private final ProfileEditFrag fragment;

  public ProfileEditListConsumer(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object value) {
    ProfileEditFrag.bindItems(fragment, (List)value);
  }
}
