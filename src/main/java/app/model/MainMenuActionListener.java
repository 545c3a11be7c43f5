package app.model;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Sliding-menu callback implementing SlidingMenu.u1c3 whose ˀʻ method calls
 * MainAct.showSwitchGuide on the activity captured at construction.
 */
public final class MainMenuActionListener implements SlidingMenu.u1c3 {

  private final MainAct mainAct;

  public MainMenuActionListener(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void ˀʻ() {
	 MainAct.showSwitchGuide(this.mainAct);
  }
}
