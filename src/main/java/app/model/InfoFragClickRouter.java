/*
 * Click listener holding a fragment, a target view and a VoidCallback2; a click never runs the
 * action itself but hands all three, plus the clicked view, to
 * NewProfileInfoFrag.requestFocusAndRun.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class InfoFragClickRouter implements View.OnClickListener {
  private final NewProfileInfoFrag fragment;
  private final View target;
  private final VoidCallback2 action;

  public InfoFragClickRouter(NewProfileInfoFrag fragment, View target, VoidCallback2 action) {
    this.fragment = fragment;
    this.target = target;
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    NewProfileInfoFrag.requestFocusAndRun(fragment, target, action, view);
  }
}
