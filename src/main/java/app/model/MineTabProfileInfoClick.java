/*
 * Click listener that passes the held fragment and the clicked view to
 * NewMineTabFrag.onProfileInfoClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabProfileInfoClick implements View.OnClickListener {

  private final NewMineTabFrag fragment;


  public MineTabProfileInfoClick(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NewMineTabFrag.onProfileInfoClick(this.fragment, view);
  }
}
