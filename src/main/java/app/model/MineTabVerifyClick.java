/*
 * Click listener that passes the held fragment and the clicked view to
 * NewMineTabFrag.onVerifyClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabVerifyClick implements View.OnClickListener {

  private final NewMineTabFrag fragment;


  public MineTabVerifyClick(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NewMineTabFrag.onVerifyClick(this.fragment, view);
  }
}
