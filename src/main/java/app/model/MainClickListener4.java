/*
 * Click listener holding one MainAct that forwards every click and its View to
 * MainAct.onHomeTabClick for that activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainClickListener4 implements View.OnClickListener {

  private final MainAct mainAct;

  public MainClickListener4(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void onClick(View view) {
	 MainAct.onHomeTabClick(this.mainAct, view);
  }
}
