/*
 * Click listener that passes the held fragment and the clicked view to
 * NewMineTabFrag.onShareClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabShareClick implements View.OnClickListener {

  private final NewMineTabFrag fragment;


  public MineTabShareClick(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NewMineTabFrag.onShareClick(this.fragment, view);
  }
}
