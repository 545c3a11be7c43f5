package app.model;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Sliding-menu callback implementing SlidingMenu.If whose ˀʽ method calls MainAct.onSwitchToCenter
 * on the activity captured at construction.
 */
public final class MainMenuOpenListener implements SlidingMenu.If {

  private final MainAct mainAct;

  public MainMenuOpenListener(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void ˀʽ() {
	 MainAct.onSwitchToCenter(this.mainAct);
  }
}
