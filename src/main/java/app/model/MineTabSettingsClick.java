/*
 * Click listener that passes the held fragment and the clicked view to
 * NewMineTabFrag.onSettingsClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabSettingsClick implements View.OnClickListener {

  private final NewMineTabFrag fragment;


  public MineTabSettingsClick(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NewMineTabFrag.onSettingsClick(this.fragment, view);
  }
}
