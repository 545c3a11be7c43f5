/*
 * Action that casts each value to Triple and passes it with the held fragment to
 * FollowProfileInfoFrag.bindProfile.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

public final class FollowInfoCallback implements Action1 {

  private final FollowProfileInfoFrag fragment;


  public FollowInfoCallback(FollowProfileInfoFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object value) {
    FollowProfileInfoFrag.bindProfile(this.fragment, (Triple) value);
  }
}
