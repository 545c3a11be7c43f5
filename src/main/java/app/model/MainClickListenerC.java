/*
 * Click listener holding one MainAct that forwards every click and its View to
 * MainAct.openTopSelector for that activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainClickListenerC implements View.OnClickListener {

  private final MainAct mainAct;

  public MainClickListenerC(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void onClick(View view) {
	 MainAct.openTopSelector(this.mainAct, view);
  }
}
