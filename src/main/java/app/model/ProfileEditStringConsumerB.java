/*
 * Action1 holding a fragment and one Question2. Each String value is passed, together with that
 * fragment and question, to ProfileEditFrag.applyAnswer.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditStringConsumerB implements Action1 {
  private final ProfileEditFrag fragment;
  private final Question2 model;

  public ProfileEditStringConsumerB(ProfileEditFrag fragment, Question2 model) {
    this.fragment = fragment;
    this.model = model;
  }

  @Override
  public final void call(Object value) {
    ProfileEditFrag.applyAnswer(fragment, model, (String)value);
  }
}
