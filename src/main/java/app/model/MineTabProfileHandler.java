package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

/**
 * Passes each emitted UserProfile to the fragment's profile binding; other types fail the cast.
 */
public final class MineTabProfileHandler implements Action1 {

  private final NewMineTabFrag fragment;


  public MineTabProfileHandler(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object value) {
    NewMineTabFrag.bindProfile(this.fragment, (UserProfile) value);
  }
}
