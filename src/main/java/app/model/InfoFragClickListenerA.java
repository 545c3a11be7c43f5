/*
 * Click listener bound to one NewProfileInfoFrag; each click hands that fragment and the clicked
 * view to NewProfileInfoFrag.openReport.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class InfoFragClickListenerA implements View.OnClickListener {
  private final NewProfileInfoFrag fragment;

  public InfoFragClickListenerA(NewProfileInfoFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NewProfileInfoFrag.openReport(fragment, view);
  }
}
