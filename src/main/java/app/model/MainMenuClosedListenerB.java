package app.model;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Implements the same SlidingMenu.u131 callback as MainMenuClosedListener, but its ˀʼ method calls
 * MainAct.onSwitchToRight instead.
 */
public final class MainMenuClosedListenerB implements SlidingMenu.u131 {

  private final MainAct mainAct;

  public MainMenuClosedListenerB(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void ˀʼ() {
	 MainAct.onSwitchToRight(this.mainAct);
  }
}
