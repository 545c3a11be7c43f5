/*
 * PopupWindow dismiss listener that calls MainAct.clearTipPopup on the activity captured at
 * construction each time the popup closes.
 */
package app.model;

import android.widget.PopupWindow;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainDismissListener implements PopupWindow.OnDismissListener {

  private final MainAct mainAct;

  public MainDismissListener(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void onDismiss() {
	 MainAct.clearTipPopup(this.mainAct);
  }
}
