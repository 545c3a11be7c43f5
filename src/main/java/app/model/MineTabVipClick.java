/*
 * Click listener that passes the held fragment and the clicked view to NewMineTabFrag.onVipClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabVipClick implements View.OnClickListener {

  private final NewMineTabFrag fragment;


  public MineTabVipClick(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NewMineTabFrag.onVipClick(this.fragment, view);
  }
}
