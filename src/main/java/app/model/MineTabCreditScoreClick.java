/*
 * Click listener that passes the held fragment and the clicked view to
 * NewMineTabFrag.onCreditScoreClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabCreditScoreClick implements View.OnClickListener {

  private final NewMineTabFrag fragment;


  public MineTabCreditScoreClick(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NewMineTabFrag.onCreditScoreClick(this.fragment, view);
  }
}
