/*
 * Click listener holding one MainAct that forwards every click and its View to
 * MainAct.onTopBarSelectorClick for that activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainClickListenerB implements View.OnClickListener {

  private final MainAct mainAct;

  public MainClickListenerB(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void onClick(View view) {
	 MainAct.onTopBarSelectorClick(this.mainAct, view);
  }
}
