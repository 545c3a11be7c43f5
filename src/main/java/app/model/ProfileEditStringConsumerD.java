/*
 * Action1 bound to a fragment and a fixed string key. Each String value goes to
 * ProfileEditFrag.applyValue along with that key and the fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditStringConsumerD implements Action1 {
  private final ProfileEditFrag fragment;
  private final String key;

  public ProfileEditStringConsumerD(ProfileEditFrag fragment, String key) {
    this.fragment = fragment;
    this.key = key;
  }

  @Override
  public final void call(Object value) {
    ProfileEditFrag.applyValue(fragment, key, (String)value);
  }
}
