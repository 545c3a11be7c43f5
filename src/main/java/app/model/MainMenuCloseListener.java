package app.model;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * SlidingMenu.OnCloseListener that calls MainAct.postDelayedTip on the activity captured at
 * construction each time onClose fires.
 */
public final class MainMenuCloseListener implements SlidingMenu.OnCloseListener {

  private final MainAct mainAct;

  public MainMenuCloseListener(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void onClose() {
	 MainAct.postDelayedTip(this.mainAct);
  }
}
