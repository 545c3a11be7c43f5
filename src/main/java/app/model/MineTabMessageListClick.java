/*
 * Click listener that passes the held fragment and the clicked view to
 * NewMineTabFrag.onMessageListClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabMessageListClick implements View.OnClickListener {

  private final NewMineTabFrag fragment;


  public MineTabMessageListClick(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NewMineTabFrag.onMessageListClick(this.fragment, view);
  }
}
