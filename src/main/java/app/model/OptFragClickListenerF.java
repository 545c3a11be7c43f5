/*
 * Click listener bound to one NewProfileOptFrag; each click forwards that fragment and the clicked
 * view to NewProfileOptFrag.onVerifyClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragClickListenerF implements View.OnClickListener {
  private final NewProfileOptFrag fragment;

  public OptFragClickListenerF(NewProfileOptFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NewProfileOptFrag.onVerifyClick(fragment, view);
  }
}
