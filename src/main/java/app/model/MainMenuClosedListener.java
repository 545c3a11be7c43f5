package app.model;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Sliding-menu callback implementing SlidingMenu.u131 whose ˀʼ method calls
 * MainAct.onSwitchToLeftMenu on the captured activity.
 */
public final class MainMenuClosedListener implements SlidingMenu.u131 {

  private final MainAct mainAct;

  public MainMenuClosedListener(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void ˀʼ() {
	 MainAct.onSwitchToLeftMenu(this.mainAct);
  }
}
