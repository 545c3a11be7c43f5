/*
 * Click listener that hands the held profile fragment and the clicked view to
 * FollowProfileInfoFrag.onOtherVipClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

public final class FollowClickHandler implements View.OnClickListener {

  private final FollowProfileInfoFrag fragment;

  public FollowClickHandler(FollowProfileInfoFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    FollowProfileInfoFrag.onOtherVipClick(this.fragment, view);
  }
}
