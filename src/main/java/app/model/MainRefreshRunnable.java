/*
 * Runnable that calls MainAct.refreshHomeState on the activity captured at construction each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainRefreshRunnable implements Runnable {

  private final MainAct mainAct;

  public MainRefreshRunnable(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void run() {
	 MainAct.refreshHomeState(this.mainAct);
  }
}
