/*
 * Runnable that calls MainAct.refreshHomeBaseFrag on the activity captured at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainStartRunnable implements Runnable {

  private final MainAct mainAct;

  public MainStartRunnable(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void run() {
	 MainAct.refreshHomeBaseFrag(this.mainAct);
  }
}
