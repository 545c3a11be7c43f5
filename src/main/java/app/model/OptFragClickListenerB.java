/*
 * Click listener bound to one NewProfileOptFrag; each click forwards that fragment and the clicked
 * view to NewProfileOptFrag.onFollowClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragClickListenerB implements View.OnClickListener {
  private final NewProfileOptFrag fragment;

  public OptFragClickListenerB(NewProfileOptFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NewProfileOptFrag.onFollowClick(fragment, view);
  }
}
