/*
 * Click listener that passes the held fragment and the clicked view to NewMineTabFrag.onAdClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabAdClick implements View.OnClickListener {

  private final NewMineTabFrag fragment;


  public MineTabAdClick(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NewMineTabFrag.onAdClick(this.fragment, view);
  }
}
