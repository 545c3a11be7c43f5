/*
 * Action1 that casts each value to Triple and hands it, with the captured fragment, to
 * NewProfileOptFrag.onProfilesLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragEventConsumer implements Action1 {
  private final NewProfileOptFrag fragment;

  public OptFragEventConsumer(NewProfileOptFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object profiles) {
    NewProfileOptFrag.onProfilesLoaded(fragment, (Triple) profiles);
  }
}
